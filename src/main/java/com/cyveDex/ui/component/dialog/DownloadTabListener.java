/*
 * Callback a download view uses to report the detected video and chosen format that the user wants
 * to download or preview.
 */
package com.cyveDex.ui.component.dialog;

import com.cyveDex.data.local.room.entity.VideoInfo;

/** A detected video's download and preview buttons, with the chosen format's id. */
public interface DownloadTabListener {
    void onDownloadVideo(VideoInfo videoInfo, String format, String formatTitle);

    void onPreviewVideo(VideoInfo videoInfo, String format, boolean isForce);
}
