/*
 * Contract for download progress rows: an observable list plus direct save and delete calls that
 * return nothing.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.room.entity.ProgressInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface ProgressRepository {
    Flowable<List<ProgressInfo>> getProgressInfos();

    void saveProgressInfo(ProgressInfo progressInfo);

    void deleteProgressInfo(ProgressInfo progressInfo);
}
