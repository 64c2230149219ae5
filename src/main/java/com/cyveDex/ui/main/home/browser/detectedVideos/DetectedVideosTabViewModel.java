/*
 * Collects the videos detected on a tab's current page and the format chosen for each. The tab's
 * WebView client calls onStartPage on every navigation and verifyLinkStatus on every GET. The
 * detection algorithm checks each link and calls addVideo back for each video it finds. Every
 * change replaces the observed collection with a new one, so bound views are notified. Formats are
 * tracked per video id, with one label per id.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.repository.VideoRepository;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import okhttp3.Request;

/**
 * The videos found on the tab's current page, each offered with its formats: the format chosen
 * for each video (by video id) and its label. The floating button shows the download icon once a
 * video is found.
 */
@HiltViewModel
public class DetectedVideosTabViewModel extends ViewModel implements IVideoDetector {
    /**
     * Passed on to the detection algorithm when this class creates it.
     */
    private final VideoRepository videoRepository;

    private final BaseSchedulers baseSchedulers;

    private final OkHttpProxyClient okHttpProxyClient;

    /**
     * Either set from outside through setDetectionAlg or created on first use by detectionAlg().
     */
    private VideoDetectionAlgVModel detectionAlg;

    /**
     * A LinkedHashSet keeps videos in the order they were found, which is the order shown in the
     * list.
     */
    private final ObservableField<Set<VideoInfo>> detectedVideosList = new ObservableField<>(new LinkedHashSet<>());

    private final ObservableField<Map<String, String>> formatsTitles = new ObservableField<>(new HashMap<>());

    private final ObservableField<Map<String, String>> selectedFormats = new ObservableField<>(new HashMap<>());

    /**
     * A single value for all videos, so choosing a format for any video replaces it.
     */
    private final ObservableField<String> selectedFormatUrl = new ObservableField<>();

    /**
     * Starts with the invisible icon and switches to the download icon when the first video is
     * added.
     */
    private final ObservableInt downloadBtnIcon = new ObservableInt(R.drawable.invisible_24px);

    /** Set when the user asks to see the found videos. */
    private final MutableLiveData<Boolean> showDetectedVideosEvent = new MutableLiveData<>();

    @Inject
    public DetectedVideosTabViewModel(VideoRepository videoRepository, BaseSchedulers baseSchedulers,
            OkHttpProxyClient okHttpProxyClient) {
        this.videoRepository = videoRepository;
        this.baseSchedulers = baseSchedulers;
        this.okHttpProxyClient = okHttpProxyClient;
    }

    public void setDetectionAlg(VideoDetectionAlgVModel detectionAlg) {
        this.detectionAlg = detectionAlg;
    }

    private VideoDetectionAlgVModel detectionAlg() {
        // Created lazily, so a value set beforehand through setDetectionAlg is kept.
        if (detectionAlg == null) {
            detectionAlg = new VideoDetectionAlgVModel(videoRepository, baseSchedulers);
        }
        return detectionAlg;
    }

    @Override
    public ObservableInt getDownloadBtnIcon() {
        return downloadBtnIcon;
    }

    @Override
    public void onStartPage(String url) {
        // The algorithm is reset before the lists are cleared. selectedFormatUrl is not cleared.
        detectionAlg().reset();
        detectedVideosList.set(new LinkedHashSet<>());
        formatsTitles.set(new HashMap<>());
        selectedFormats.set(new HashMap<>());
        downloadBtnIcon.set(R.drawable.invisible_24px);
    }

    @Override
    public void verifyLinkStatus(Request request, boolean isM3u8) {
        // this::addVideo is the callback through which every video found by the algorithm enters
        // the list.
        detectionAlg().verifyLinkStatus(request, isM3u8, this::addVideo);
    }

    @Override
    public void showVideoInfo() {
        // setValue must run on the main thread, so this is expected to be called from UI code.
        showDetectedVideosEvent.setValue(true);
    }

    @Override
    public void cancelAllCheckJobs() {
        // Only resets the algorithm. Videos already found stay in the list.
        detectionAlg().reset();
    }

    /** Adds a found video, its first format chosen. */
    public void addVideo(VideoInfo videoInfo) {
        // Works on a copy so that the observed set is replaced, not changed in place.
        Set<VideoInfo> videos = new LinkedHashSet<>(detectedVideosList.get());
        for (VideoInfo video : videos) {
            // Duplicates are found by original URL rather than by equals. A second video with the
            // same URL is dropped even if its formats differ.
            if (video.getOriginalUrl().equals(videoInfo.getOriginalUrl())) {
                return;
            }
        }
        videos.add(videoInfo);
        // A video with no formats is still added but has no selected format or label.
        if (!videoInfo.getFormats().getFormats().isEmpty()) {
            selectFormat(videoInfo, videoInfo.getFormats().getFormats().get(0));
        }
        detectedVideosList.set(videos);
        // The icon is set on every add, even when it already shows the download icon.
        downloadBtnIcon.set(R.drawable.ic_download_video_24px);
    }

    /**
     * Records format.getFormatId() under the video's id and a label under the same id, and points
     * selectedFormatUrl at this format's URL.
     */
    public void selectFormat(VideoInfo videoInfo, VideoFormatEntity format) {
        Map<String, String> selected = new HashMap<>(selectedFormats.get());
        selected.put(videoInfo.getId(), format.getFormatId());
        selectedFormats.set(selected);
        Map<String, String> titles = new HashMap<>(formatsTitles.get());
        // A size of zero or less is left out of the label. Example: format "720p" with a positive
        // size gives "720p" followed by a space and the text from FileUtil.getFileSizeText.
        String size = format.getFileSize() > 0 ? " " + FileUtil.getFileSizeText(format.getFileSize()) : "";
        titles.put(videoInfo.getId(), format.getFormat() + size);
        formatsTitles.set(titles);
        selectedFormatUrl.set(format.getUrl());
    }

    public ObservableField<Set<VideoInfo>> getDetectedVideosList() {
        return detectedVideosList;
    }

    public ObservableField<Map<String, String>> getFormatsTitles() {
        return formatsTitles;
    }

    public ObservableField<Map<String, String>> getSelectedFormats() {
        return selectedFormats;
    }

    public ObservableField<String> getSelectedFormatUrl() {
        return selectedFormatUrl;
    }

    public MutableLiveData<Boolean> getShowDetectedVideosEvent() {
        return showDetectedVideosEvent;
    }

    public OkHttpProxyClient getOkHttpProxyClient() {
        return okHttpProxyClient;
    }
}
