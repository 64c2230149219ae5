/*
 * Lets callers get the four main pages without depending on the concrete fragment classes.
 */
package com.cyveDex.util.fragment;

import androidx.fragment.app.Fragment;

/** Builds the downloader's main pages, in the order the main pager shows them. */
public interface FragmentFactory {
    Fragment createBrowserFragment();

    Fragment createProgressFragment();

    Fragment createVideoFragment();

    Fragment createSettingsFragment();
}
