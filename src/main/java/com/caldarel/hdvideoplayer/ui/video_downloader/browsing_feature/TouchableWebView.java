/*
 * Records where touches land on a WebView without taking them away from it. The constructor
 * registers the view as its own touch listener. onTouch then stores each down-event position in
 * clickX and clickY, which callers read through two equivalent getter pairs or overwrite with the
 * setters. Because onTouch returns false, the WebView still scrolls and handles taps as usual.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.LinkedHashMap;

public final class TouchableWebView extends WebView implements View.OnTouchListener {
    public float clickX;
    public float clickY;

    public float getClickX() {
        return this.clickX;
    }

    public float getClickXs() {
        return this.clickX;
    }

    public float getClickY() {
        return this.clickY;
    }

    public float getClickYs() {
        return this.clickY;
    }

    // Remembers where the latest touch went down; never consumes the event.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN, so move and up events leave the stored point unchanged;
        // the coordinates are relative to this view.
        if (event.getAction() == 0) {
            this.clickX = event.getX();
            this.clickY = event.getY();
        }
        return false;
    }

    public void setClickX(float f) {
        this.clickX = f;
    }

    public void setClickY(float f) {
        this.clickY = f;
    }

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // Without this registration, onTouch is never called and clickX and clickY stay at their
        // last set values.
        setOnTouchListener(this);
    }
}
