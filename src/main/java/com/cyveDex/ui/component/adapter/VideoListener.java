/*
 * Implemented by the downloaded videos screen: onItemClicked receives the tapped video, and
 * onMenuClicked also receives the view that was tapped.
 */
package com.cyveDex.ui.component.adapter;

import android.view.View;

import com.cyveDex.data.local.model.LocalVideo;

/** A downloaded video tapped (to play) or its menu opened. */
public interface VideoListener {
    void onItemClicked(LocalVideo video);

    void onMenuClicked(View view, LocalVideo video);
}
