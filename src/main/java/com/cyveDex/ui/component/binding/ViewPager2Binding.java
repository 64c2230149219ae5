/*
 * Sets ViewPager2's offscreen page limit from a layout. Zero or negative values fall back to the
 * pager's default, since ViewPager2 rejects other values below one.
 */
package com.cyveDex.ui.component.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Binding {
    private ViewPager2Binding() {
    }

    @BindingAdapter("offScreenPageLimit")
    public static void setOffScreenPageLimit(ViewPager2 viewPager, int limit) {
        viewPager.setOffscreenPageLimit(limit > 0 ? limit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }
}
