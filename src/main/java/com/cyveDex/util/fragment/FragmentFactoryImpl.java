/*
 * Makes each main page through that page's static newInstance and keeps nothing, so every call
 * returns a new fragment. Callers own the result and must not expect to get the same object twice.
 * The empty injected constructor lets the graph create this class.
 */
package com.cyveDex.util.fragment;

import androidx.fragment.app.Fragment;

import com.cyveDex.ui.main.home.browser.BrowserFragment;
import com.cyveDex.ui.main.progress.ProgressFragment;
import com.cyveDex.ui.main.settings.SettingsFragmentDownloader;
import com.cyveDex.ui.main.video.VideoFragment;

import javax.inject.Inject;

public class FragmentFactoryImpl implements FragmentFactory {
    @Inject
    public FragmentFactoryImpl() {
    }

    @Override
    public Fragment createBrowserFragment() {
        return BrowserFragment.newInstance();
    }

    @Override
    public Fragment createProgressFragment() {
        return ProgressFragment.newInstance();
    }

    @Override
    public Fragment createVideoFragment() {
        return VideoFragment.newInstance();
    }

    @Override
    public Fragment createSettingsFragment() {
        return SettingsFragmentDownloader.newInstance();
    }
}
