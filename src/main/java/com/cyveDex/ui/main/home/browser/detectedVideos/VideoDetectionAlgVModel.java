/*
 * Filters a page's requests down to likely media and checks each distinct URL once through
 * VideoRepository on the IO scheduler, delivering each video found on the main thread. isCandidate
 * is a pure filter. verifyLinkStatus records a URL in a synchronized set before it subscribes, so
 * a URL is not checked again until reset clears both the set and the pending checks. onCleared
 * disposes everything for good.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.repository.VideoRepository;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.Request;

/**
 * Decides which of a page's requests are worth checking (media by path or type hint, not
 * images, scripts or styles), checks each URL once, and hands every video found to the caller.
 */
@HiltViewModel
public class VideoDetectionAlgVModel extends ViewModel {
    /**
     * These are matched against the end of the URL with the query removed, so "a.js?v=1" is
     * skipped.
     */
    private static final String[] SKIPPED_EXTENSIONS = {".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".svg", ".webp", ".ico", ".woff", ".woff2", ".ttf", ".json", ".html"};

    /**
     * These are matched anywhere in the lowercased URL, query included, so "/api?type=video"
     * counts.
     */
    private static final String[] MEDIA_HINTS = {".mp4", ".webm", ".m3u8", ".mkv", ".mov", ".3gp", ".m4v", ".ts", "video", "media", "stream"};

    private final VideoRepository videoRepository;

    private final BaseSchedulers baseSchedulers;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final Set<String> checkedUrls = Collections.synchronizedSet(new HashSet<>());

    @Inject
    public VideoDetectionAlgVModel(VideoRepository videoRepository, BaseSchedulers baseSchedulers) {
        this.videoRepository = videoRepository;
        this.baseSchedulers = baseSchedulers;
    }

    public static boolean isCandidate(String url) {
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        String bare = query >= 0 ? path.substring(0, query) : path;
        for (String skipped : SKIPPED_EXTENSIONS) {
            if (bare.endsWith(skipped)) {
                return false;
            }
        }
        for (String hint : MEDIA_HINTS) {
            if (path.contains(hint)) {
                return true;
            }
        }
        return false;
    }

    /** Checks the request once; found videos go to onFound on the main thread. */
    public void verifyLinkStatus(Request request, boolean isM3u8, Consumer<VideoInfo> onFound) {
        String url = request.url().toString();
        // Playlist requests bypass the filter entirely.
        if (!isM3u8 && !isCandidate(url)) {
            return;
        }
        // add returns false for a URL already present, so concurrent calls with the same URL start
        // at most one check.
        if (!checkedUrls.add(url)) {
            return;
        }
        // Errors are only logged and the URL stays in checkedUrls, so a URL that failed is not
        // retried until reset.
        disposables.add(videoRepository.getVideoInfo(request, isM3u8)
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(onFound::accept, error -> AppLogger.d("No video at " + url + ": " + error.getMessage())));
    }

    /**
     * clear, unlike dispose, cancels pending checks but leaves the container usable for the next
     * page.
     */
    public void reset() {
        disposables.clear();
        checkedUrls.clear();
    }

    @Override
    protected void onCleared() {
        // After dispose, any subscription added later is disposed at once.
        disposables.dispose();
    }
}
