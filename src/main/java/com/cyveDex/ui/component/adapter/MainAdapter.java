/*
 * Supplies ViewPager2 with four pages, each built new by the injected FragmentFactory when the
 * pager asks for it. FragmentStateAdapter keeps and restores their state through the given
 * FragmentManager and Lifecycle.
 */
package com.cyveDex.ui.component.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyveDex.util.fragment.FragmentFactory;

/** The downloader's main pages: browser, downloads in progress, downloaded videos, settings. */
public class MainAdapter extends FragmentStateAdapter {
    private final FragmentFactory fragmentFactory;

    public MainAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
            FragmentFactory fragmentFactory) {
        super(fragmentManager, lifecycle);
        this.fragmentFactory = fragmentFactory;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return fragmentFactory.createProgressFragment();
            case 2:
                return fragmentFactory.createVideoFragment();
            case 3:
                return fragmentFactory.createSettingsFragment();
            // Position 0 and any position outside 1 to 3 land here, so the browser is the first
            // page.
            default:
                return fragmentFactory.createBrowserFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases above: a count of 3 would drop the settings page, and a count of 5
        // would add a second browser page.
        return 4;
    }
}
