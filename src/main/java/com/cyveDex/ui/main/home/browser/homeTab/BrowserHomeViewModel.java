/*
 * Holds the home tab's state in observable fields that the fragment listens to. start loads the
 * top pages from TopPagesRepository, and stop cancels all pending work. deleteTopPage deletes one
 * page and then calls start to reload the list. showSuggestions fetches suggestions with the proxy
 * OkHttp client on the IO scheduler. It posts the parsed list, or an empty list on failure, on the
 * main thread.
 */
package com.cyveDex.ui.main.home.browser.homeTab;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.model.Suggestion;
import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.data.repository.TopPagesRepository;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;
import com.cyveDex.util.scheduler.BaseSchedulers;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The browser's home tab: its top pages, and search suggestions for the typed text from the
 * suggestions server in the settings (its answer is ["text", ["suggestion", ...]]).
 */
@HiltViewModel
public class BrowserHomeViewModel extends ViewModel {
    private final OkHttpProxyClient okHttpProxyClient;

    private final BaseSchedulers baseSchedulers;

    private final TopPagesRepository topPagesRepository;

    /**
     * One container holds every request: stop clears it so it can be reused, and onCleared
     * disposes it for good.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both lists start empty, so the getters return a list before the first result arrives.
     */
    private final ObservableField<List<PageInfo>> listPages = new ObservableField<>(new ArrayList<>());

    private final ObservableField<List<Suggestion>> listSuggestions = new ObservableField<>(new ArrayList<>());

    /**
     * Holds the last text passed to showSuggestions, even when no request is made.
     */
    private final ObservableField<String> searchTextInput = new ObservableField<>("");

    @Inject
    public BrowserHomeViewModel(OkHttpProxyClient okHttpProxyClient, BaseSchedulers baseSchedulers,
            TopPagesRepository topPagesRepository) {
        this.okHttpProxyClient = okHttpProxyClient;
        this.baseSchedulers = baseSchedulers;
        this.topPagesRepository = topPagesRepository;
    }

    /**
     * Each call adds its own subscription; earlier subscriptions are not cancelled here.
     */
    public void start() {
        disposables.add(topPagesRepository.getTopPages()
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(listPages::set, error -> AppLogger.e("Top pages failed: " + error)));
    }

    public void stop() {
        disposables.clear();
    }

    public void deleteTopPage(PageInfo pageInfo) {
        // On success, start reloads the list, so the fragment sees the deletion through listPages.
        disposables.add(topPagesRepository.deleteTopPage(pageInfo)
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(this::start, error -> AppLogger.e("Top page delete failed: " + error)));
    }

    /** Asks the server at suggestionsUrl (the text is appended) for suggestions. */
    public void showSuggestions(String text, String suggestionsUrl) {
        searchTextInput.set(text);
        // When the text is blank or no server is set, the list is cleared at once and no request
        // is made.
        if (text == null || text.trim().isEmpty() || suggestionsUrl == null || suggestionsUrl.isEmpty()) {
            listSuggestions.set(new ArrayList<>());
            return;
        }
        // The trimmed text is URL-encoded and appended to the base, so " a b " becomes "a%20b".
        // Each call starts a new request without cancelling earlier ones, so whichever response
        // arrives last sets the list.
        disposables.add(Single.fromCallable(() -> fetchSuggestions(suggestionsUrl + android.net.Uri.encode(text.trim())))
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(listSuggestions::set, error -> {
                    AppLogger.d("Suggestions failed: " + error.getMessage());
                    listSuggestions.set(new ArrayList<>());
                }));
    }

    private List<Suggestion> fetchSuggestions(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        List<Suggestion> suggestions = new ArrayList<>();
        // The try-with-resources block closes the response, and with it the body, on every path.
        try (Response response = okHttpProxyClient.getProxyOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // An HTTP error or a missing body gives no suggestions, not an error.
            if (!response.isSuccessful() || body == null) {
                return suggestions;
            }
            // For ["ca", ["cat", "car"]], two suggestions result. A body that is not a JSON array
            // throws here, and the subscriber turns that into an empty list.
            JsonArray answer = JsonParser.parseString(body.string()).getAsJsonArray();
            // Only the second element is read; without a second element that is an array, the list
            // stays empty.
            if (answer.size() > 1 && answer.get(1).isJsonArray()) {
                for (JsonElement element : answer.get(1).getAsJsonArray()) {
                    suggestions.add(new Suggestion(element.getAsString()));
                }
            }
        }
        return suggestions;
    }

    public ObservableField<List<PageInfo>> getListPages() {
        return listPages;
    }

    public ObservableField<List<Suggestion>> getListSuggestions() {
        return listSuggestions;
    }

    public ObservableField<String> getSearchTextInput() {
        return searchTextInput;
    }

    @Override
    protected void onCleared() {
        // dispose rather than clear, because the view model is finished; anything added later is
        // disposed at once.
        disposables.dispose();
    }
}
