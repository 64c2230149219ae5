/*
 * Interface that a browser tab uses to send page starts and page requests to a video detector, and
 * to read the detector's download button icon; the behaviour depends entirely on the
 * implementation.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

import androidx.databinding.ObservableInt;

import okhttp3.Request;

/**
 * What a browser tab tells the video detector and reads from it: each page started and each
 * request the page makes, and the icon of the floating download button (invisible_24px while
 * nothing was found).
 */
public interface IVideoDetector {
    ObservableInt getDownloadBtnIcon();

    void onStartPage(String url);

    void verifyLinkStatus(Request request, boolean isM3u8);

    void showVideoInfo();

    void cancelAllCheckJobs();
}
