/*
 * State shared by the downloader's screens. Plain fields hold the link or text the activity
 * received. Observable fields are watched by the pages and the pager, and a LiveData carries
 * download requests. downloadVideo is the only method with behaviour: it posts the video and moves
 * the pager to the progress page.
 */
package com.cyveDex.ui.main.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.room.entity.VideoInfo;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.Pair;

/**
 * The downloader activity's shared state: which page is shown, the link or text it was opened
 * with, the format picked in the download dialog, and the downloads the screens ask for.
 */
@HiltViewModel
public class MainViewModel extends ViewModel {
    /**
     * Page indices stored in currentItem, which starts at BROWSER_PAGE.
     */
    public static final int BROWSER_PAGE = 0;

    public static final int PROGRESS_PAGE = 1;

    public static final int VIDEO_PAGE = 2;

    public static final int SETTINGS_PAGE = 3;

    /**
     * url and isLink are plain fields, unlike the observables below, so setting them notifies no
     * one.
     */
    private String url = "";

    private boolean isLink = false;

    private final ObservableField<String> openedUrl = new ObservableField<>();

    private final ObservableField<String> openedText = new ObservableField<>();

    private final ObservableBoolean isBrowserCurrent = new ObservableBoolean(true);

    private final ObservableField<Integer> currentItem = new ObservableField<>(BROWSER_PAGE);

    /**
     * Starts at 4, one for each page constant above.
     */
    private final ObservableField<Integer> offScreenPageLimit = new ObservableField<>(4);

    private final ObservableField<Pair<String, String>> selectedFormatTitle = new ObservableField<>();

    /** A video a screen asked to download; the progress screen starts it. */
    private final MutableLiveData<VideoInfo> downloadVideoEvent = new MutableLiveData<>();

    @Inject
    public MainViewModel() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void downloadVideo(VideoInfo videoInfo) {
        // setValue must be called on the main thread. For work off the main thread, postValue
        // would be needed.
        downloadVideoEvent.setValue(videoInfo);
        // Sets currentItem to PROGRESS_PAGE (1), after the event has been stored.
        currentItem.set(PROGRESS_PAGE);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLink() {
        return isLink;
    }

    public void setLink(boolean link) {
        isLink = link;
    }

    public ObservableField<String> getOpenedUrl() {
        return openedUrl;
    }

    public ObservableField<String> getOpenedText() {
        return openedText;
    }

    public ObservableBoolean isBrowserCurrent() {
        return isBrowserCurrent;
    }

    public ObservableField<Integer> getCurrentItem() {
        return currentItem;
    }

    public ObservableField<Integer> getOffScreenPageLimit() {
        return offScreenPageLimit;
    }

    public ObservableField<Pair<String, String>> getSelectedFormatTitle() {
        return selectedFormatTitle;
    }

    public MutableLiveData<VideoInfo> getDownloadVideoEvent() {
        return downloadVideoEvent;
    }
}
