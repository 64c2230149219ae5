/*
 * Loads, saves, deletes and clears browser history through HistoryRepository. The work runs on the
 * io scheduler and results arrive on the main thread. Results are written to the historyItems and
 * isLoadingHistory observables that the screen watches. Every subscription joins one
 * CompositeDisposable: stop() clears it so pending work ends while the screen is gone, and
 * onCleared disposes it for good.
 */
package com.cyveDex.ui.main.history;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.data.repository.HistoryRepository;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The browser history screen: the visited pages, newest first, and clearing them. */
@HiltViewModel
public class HistoryViewModel extends ViewModel {
    private final HistoryRepository historyRepository;

    private final BaseSchedulers baseSchedulers;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as an empty list, so readers see no items instead of null before the first load
     * finishes.
     */
    private final ObservableField<List<HistoryItem>> historyItems = new ObservableField<>(new ArrayList<>());

    private final ObservableBoolean isLoadingHistory = new ObservableBoolean(false);

    @Inject
    public HistoryViewModel(HistoryRepository historyRepository, BaseSchedulers baseSchedulers) {
        this.historyRepository = historyRepository;
        this.baseSchedulers = baseSchedulers;
    }

    public void start() {
        isLoadingHistory.set(true);
        // Each call adds another subscription and doesn't dispose earlier ones. Save and delete
        // call this again to reload.
        disposables.add(historyRepository.getAllHistory()
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(items -> {
                    historyItems.set(items);
                    isLoadingHistory.set(false);
                }, error -> {
                    AppLogger.e("History load failed: " + error);
                    isLoadingHistory.set(false);
                }));
    }

    public void stop() {
        // clear() leaves the container usable, so start() can subscribe again after stop().
        // dispose() in onCleared does not allow that.
        disposables.clear();
    }

    public void saveHistory(HistoryItem item) {
        disposables.add(historyRepository.saveHistory(item)
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(this::start, error -> AppLogger.e("History save failed: " + error)));
    }

    public void deleteHistory(HistoryItem item) {
        disposables.add(historyRepository.deleteHistory(item)
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(this::start, error -> AppLogger.e("History delete failed: " + error)));
    }

    public void clearHistory() {
        disposables.add(historyRepository.deleteAllHistory()
                .subscribeOn(baseSchedulers.getIo())
                .observeOn(baseSchedulers.getMainThread())
                .subscribe(() -> historyItems.set(new ArrayList<>()), error -> AppLogger.e("History clear failed: " + error)));
    }

    public ObservableField<List<HistoryItem>> getHistoryItems() {
        return historyItems;
    }

    public ObservableBoolean getIsLoadingHistory() {
        return isLoadingHistory;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
