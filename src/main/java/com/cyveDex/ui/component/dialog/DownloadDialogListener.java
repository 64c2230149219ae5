/*
 * Implemented by the dialog's owner, and each call receives the sheet itself. The download call
 * also gets the chosen format id and label, and the preview call gets the id and an isForce flag.
 */
package com.cyveDex.ui.component.dialog;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The download dialog's buttons, with the chosen format. */
public interface DownloadDialogListener {
    void onCancel(BottomSheetDialog dialog);

    void onDownloadVideo(VideoInfo videoInfo, BottomSheetDialog dialog, String format, String formatTitle);

    void onPreviewVideo(VideoInfo videoInfo, BottomSheetDialog dialog, String format, boolean isForce);
}
