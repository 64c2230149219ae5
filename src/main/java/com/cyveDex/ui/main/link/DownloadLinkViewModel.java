/*
 * Turns a link typed or pasted by the user into the video it points at, and shows the result to
 * the screen through observable fields. loadVideoInfo clears the old result and checks that the
 * text is an http or https URL. It then asks VideoRepository for the video info on the io
 * scheduler and writes the outcome back on the main thread. Each load clears videoInfo and
 * errorMessage and later sets one of them, and isLoading stays true while a request is running.
 */
package com.cyveDex.ui.main.link;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.repository.VideoRepository;
import com.cyveDex.util.scheduler.BaseSchedulers;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** A pasted link: what video it points at, ready to be downloaded, or why there is none. */
@HiltViewModel
public class DownloadLinkViewModel extends ViewModel {
    private final VideoRepository videoRepository;

    private final BaseSchedulers baseSchedulers;

    /**
     * Holds every request subscription so onCleared can dispose them together, and a result
     * arriving after that is no longer delivered to the fields.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final ObservableField<String> linkText = new ObservableField<>("");

    private final ObservableField<VideoInfo> videoInfo = new ObservableField<>();

    private final ObservableField<String> errorMessage = new ObservableField<>();

    private final ObservableBoolean isLoading = new ObservableBoolean(false);

    @Inject
    public DownloadLinkViewModel(VideoRepository videoRepository, BaseSchedulers baseSchedulers) {
        this.videoRepository = videoRepository;
        this.baseSchedulers = baseSchedulers;
    }

    public void loadVideoInfo(String link) {
        linkText.set(link);
        videoInfo.set(null);
        errorMessage.set(null);
        // HttpUrl.parse returns null for text that is not an http or https URL, so "abc" or a null
        // link ends at "Invalid URL"; trim drops spaces around pasted text first.
        HttpUrl url = link == null ? null : HttpUrl.parse(link.trim());
        if (url == null) {
            errorMessage.set("Invalid URL");
            return;
        }
        isLoading.set(true);
        Request request = new Request.Builder().url(url).build();
        disposables.add(videoRepository.getVideoInfo(request, false)
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(info -> {
                    isLoading.set(false);
                    videoInfo.set(info);
                }, error -> {
                    isLoading.set(false);
                    // Some exceptions carry no message, so the exception's toString is shown
                    // instead of a null text.
                    errorMessage.set(error.getMessage() != null ? error.getMessage() : error.toString());
                }));
    }

    public ObservableField<String> getLinkText() {
        return linkText;
    }

    public ObservableField<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
