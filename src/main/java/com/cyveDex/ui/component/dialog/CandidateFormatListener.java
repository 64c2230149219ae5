/*
 * Implemented by the format lists, which receive the video and the tapped format id.
 */
package com.cyveDex.ui.component.dialog;

import com.cyveDex.data.local.room.entity.VideoInfo;

/** A format picked for a video in the download dialog. */
public interface CandidateFormatListener {
    void onSelectFormat(VideoInfo videoInfo, String format);
}
