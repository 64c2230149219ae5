/*
 * Contract for browsing-history storage, exposing reads and writes as RxJava values that run when
 * subscribed.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.room.entity.HistoryItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface HistoryRepository {
    Single<List<HistoryItem>> getAllHistory();

    Completable saveHistory(HistoryItem item);

    Completable deleteHistory(HistoryItem item);

    Completable deleteAllHistory();
}
