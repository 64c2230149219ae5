/*
 * Lets the user drag a frame around inside its parent while its children still receive taps.
 * onInterceptTouchEvent records where the finger went down and the offset from the finger to the
 * view's position. It takes over the gesture only once the finger passes the system touch slop.
 * onTouchEvent then moves the view by that offset, clamped inside the parent's bounds less the
 * view's margins.
 */
package com.cyveDex.ui.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container the user can drag around its parent (the browser's floating download button); a
 * touch that doesn't move is left to the children as a click.
 */
public class MovableContainer extends FrameLayout {
    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;
    private boolean dragging;

    public MovableContainer(Context context) {
        super(context);
    }

    public MovableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The finger-to-origin offset is kept for the whole drag, so the view follows the
                // finger from where it was grabbed instead of jumping its corner under it.
                dX = getX() - downRawX;
                dY = getY() - downRawY;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // For example, with a slop of 8 px, a move of 5 px across and 10 px down sets
                // dragging to true. The remaining events then go to this view's onTouchEvent
                // instead of the children.
                dragging = Math.abs(event.getRawX() - downRawX) > slop || Math.abs(event.getRawY() - downRawY) > slop;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View parent = (View) getParent();
            if (parent == null) {
                return true;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // The position is clamped to leftMargin through parentWidth - width - rightMargin.
            // With a parent 1000 px wide, a view 200 px wide and 16 px margins, x stays between 16
            // and 784. The same rule applies vertically on the next line.
            float newX = Math.max(params.leftMargin, Math.min(parent.getWidth() - getWidth() - params.rightMargin, event.getRawX() + dX));
            float newY = Math.max(params.topMargin, Math.min(parent.getHeight() - getHeight() - params.bottomMargin, event.getRawY() + dY));
            setX(newX);
            setY(newY);
            return true;
        }
        // A gesture that became a drag is consumed here for its final events. Otherwise
        // FrameLayout's default handling decides.
        return dragging || super.onTouchEvent(event);
    }
}
