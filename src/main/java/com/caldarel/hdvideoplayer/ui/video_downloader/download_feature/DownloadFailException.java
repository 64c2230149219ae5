/*
 * Checked exception that carries only a caller-supplied message and adds no fields.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public final class DownloadFailException extends Exception {
    public DownloadFailException(String errorMessage) {
        super(errorMessage);
    }
}
