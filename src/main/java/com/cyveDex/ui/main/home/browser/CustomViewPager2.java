/*
 * Wraps a ViewPager2 in a FrameLayout. Callers reach the pager only through getViewPager, and the
 * user cannot swipe between pages.
 */
package com.cyveDex.ui.main.home.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The browser's tab pager: a ViewPager2 held in a frame (ViewPager2 itself is final), with
 * swiping between tabs off so swipes reach the page.
 */
public class CustomViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager;

    public CustomViewPager2(Context context) {
        // Passes null attributes, so both constructors build the same pager.
        this(context, null);
    }

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        // With user input off, the page changes only when code sets the current item.
        viewPager.setUserInputEnabled(false);
        // The pager fills the frame, so the frame's size is the page's size.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }
}
