/*
 * Holds one tab's page state for the fragment's data binding and turns typed text into a URL.
 * loadPage resolves the text and posts it on loadPageEvent, which the fragment observes and loads.
 * Page callbacks then report start, progress and finish, and a finished page is written to
 * history. Suggestion queries and history writes run on the IO scheduler and are kept in one
 * CompositeDisposable, which stop clears and onCleared disposes.
 */
package com.cyveDex.ui.main.home.browser.webTab;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.data.repository.AdBlockHostsRepository;
import com.cyveDex.data.repository.HistoryRepository;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One browser tab's page: loading progress, the address field and its suggestions from history,
 * the pages it visits (saved to history) and the ad requests it blocks.
 */
@HiltViewModel
public class WebTabViewModel extends ViewModel {
    /**
     * Search text is URI-encoded and appended to this prefix.
     */
    private static final String SEARCH_URL = "https://www.google.com/search?q=";

    private final HistoryRepository historyRepository;

    private final BaseSchedulers baseSchedulers;

    private final AdBlockHostsRepository adBlockHostsRepository;

    /**
     * stop only clears it, so the model can start new work after the view goes; onCleared disposes
     * it for good.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final ObservableInt progress = new ObservableInt(0);

    private final ObservableBoolean isShowProgress = new ObservableBoolean(false);

    private final ObservableBoolean isTabInputFocused = new ObservableBoolean(false);

    /**
     * Text for the address field; loadPage and onPageStarted both replace it with a full URL.
     */
    private final ObservableField<String> tabTextInput = new ObservableField<>("");

    private final ObservableField<List<HistoryItem>> listTabSuggestions = new ObservableField<>(new ArrayList<>());

    /** The address the tab is asked to load. */
    private final MutableLiveData<String> loadPageEvent = new MutableLiveData<>();

    /**
     * The URL of the last page that started, used by the fragment when the WebView has none.
     */
    private final ObservableField<String> currentUrl = new ObservableField<>("");

    @Inject
    public WebTabViewModel(HistoryRepository historyRepository, BaseSchedulers baseSchedulers,
            AdBlockHostsRepository adBlockHostsRepository) {
        this.historyRepository = historyRepository;
        this.baseSchedulers = baseSchedulers;
        this.adBlockHostsRepository = adBlockHostsRepository;
    }

    public void start() {
    }

    public void stop() {
        disposables.clear();
    }

    /** Loads typed text: an address as it is, anything else as a web search. */
    public void loadPage(String input) {
        String text = input == null ? "" : input.trim();
        if (text.isEmpty()) {
            return;
        }
        String url;
        if (text.matches("^[a-zA-Z]+://.*")) {
            url = text;
        } else if (!text.contains(" ") && text.contains(".")) {
            url = "https://" + text;
        } else {
            url = SEARCH_URL + android.net.Uri.encode(text);
        }
        // The field shows the resolved URL, and dropping focus hides the suggestions, before the
        // fragment loads the page.
        tabTextInput.set(url);
        changeTabFocus(false);
        loadPageEvent.setValue(url);
    }

    public void changeTabFocus(boolean isFocused) {
        isTabInputFocused.set(isFocused);
        if (isFocused) {
            // Each gain of focus runs a fresh history query for the field's current text.
            showTabSuggestions(tabTextInput.get());
        }
    }

    /** The visited pages whose address holds the text. */
    public void showTabSuggestions(String text) {
        // Null or empty text gives an empty query, which every URL contains, so all history shows.
        String query = text == null ? "" : text.toLowerCase(Locale.ROOT);
        // Each call adds a new subscription; the list arrives and is filtered on the main thread.
        disposables.add(historyRepository.getAllHistory()
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(items -> {
                    List<HistoryItem> matches = new ArrayList<>();
                    for (HistoryItem item : items) {
                        if (item.getUrl().toLowerCase(Locale.ROOT).contains(query)) {
                            matches.add(item);
                        }
                    }
                    listTabSuggestions.set(matches);
                }, error -> AppLogger.e("Suggestions failed: " + error)));
    }

    public void onPageStarted(String url) {
        currentUrl.set(url);
        tabTextInput.set(url);
        // Each new page restarts the bar at 0.
        isShowProgress.set(true);
        progress.set(0);
    }

    public void onProgressChanged(int newProgress) {
        progress.set(newProgress);
        // For example, 60 shows the bar at 60, while 100 hides it.
        isShowProgress.set(newProgress < 100);
    }

    /** The page finished: hides the progress and saves the visit to history. */
    public void onPageFinished(String url, String title) {
        isShowProgress.set(false);
        // Empty URLs and about: pages are not saved.
        if (url == null || url.isEmpty() || url.startsWith("about:")) {
            return;
        }
        // A fresh id per visit, so opening the same page twice saves two entries.
        HistoryItem item = new HistoryItem(UUID.randomUUID().toString(), System.currentTimeMillis(), url, title);
        disposables.add(historyRepository.saveHistory(item)
                .subscribeOn(baseSchedulers.getIo())
                .subscribe(() -> { }, error -> AppLogger.e("History save failed: " + error)));
    }

    public boolean isAds(String url) {
        return adBlockHostsRepository.isAds(url);
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public ObservableBoolean isShowProgress() {
        return isShowProgress;
    }

    public ObservableBoolean isTabInputFocused() {
        return isTabInputFocused;
    }

    public ObservableField<String> getTabTextInput() {
        return tabTextInput;
    }

    public ObservableField<List<HistoryItem>> getListTabSuggestions() {
        return listTabSuggestions;
    }

    public MutableLiveData<String> getLoadPageEvent() {
        return loadPageEvent;
    }

    public ObservableField<String> getCurrentUrl() {
        return currentUrl;
    }

    @Override
    protected void onCleared() {
        // Disposes pending history queries and saves; anything added after this is disposed at
        // once.
        disposables.dispose();
    }
}
