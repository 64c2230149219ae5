/*
 * Holds static window helpers; changeStatusBarColor sets the status bar colour from a resource and
 * picks the icon contrast through WindowInsetsControllerCompat.
 */
package com.cyveDex.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Window helpers shared by the downloader's activities. */
public final class Memory {
    private Memory() {
    }

    /**
     * Colours the status bar with the colour resource; lightIcons false means dark icons, as a
     * light bar needs.
     */
    public static void changeStatusBarColor(int colorRes, Activity activity, boolean lightBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decorView = window.getDecorView();
        // true draws dark icons for a light bar; false draws light icons.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(lightBar);
    }
}
