/*
 * One-method callback interface that hands a DownloadVideo to its implementer.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface OnDownloadWithNewLinkListener {
    public void onDownloadWithNewLink(DownloadVideo video);
}
