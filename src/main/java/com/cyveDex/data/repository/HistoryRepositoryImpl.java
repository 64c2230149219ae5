/*
 * Wraps the blocking history data source in RxJava types. Each read or write runs only when
 * subscribed, on whatever scheduler the caller picks, and any exception from storage reaches the
 * subscriber as an error.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.HistoryLocalDataSource;
import com.cyveDex.data.local.room.entity.HistoryItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryRepositoryImpl implements HistoryRepository {
    private final HistoryLocalDataSource localDataSource;

    @Inject
    public HistoryRepositoryImpl(HistoryLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Single<List<HistoryItem>> getAllHistory() {
        // The data source is called again for each subscription, so every subscriber gets a fresh
        // read.
        return Single.fromCallable(localDataSource::getHistory);
    }

    @Override
    public Completable saveHistory(HistoryItem item) {
        return Completable.fromAction(() -> localDataSource.saveHistory(item));
    }

    @Override
    public Completable deleteHistory(HistoryItem item) {
        return Completable.fromAction(() -> localDataSource.deleteHistory(item));
    }

    @Override
    public Completable deleteAllHistory() {
        return Completable.fromAction(localDataSource::deleteAllHistory);
    }
}
