/*
 * Lets touch scrolling be switched off at runtime via a public flag checked on every touch event.
 */
package com.caldarel.hdvideoplayer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class CustomDiscreteScrollView extends ie.m_2 {
    // When false, touch events are not handled, so the user cannot scroll.
    public boolean scrollEnabled = true;

    public CustomDiscreteScrollView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev) {
        // Short-circuit order matters: when disabled, false is returned and the event never
        // reaches the superclass.
        return scrollEnabled && super.onTouchEvent(ev);
    }

    /**
     * Applies from the next touch event onward.
     */
    public final void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }
}
