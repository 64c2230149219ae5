/*
 * Passes download progress calls straight to the local data source. Unlike the other repositories
 * here, save and delete run at once on the calling thread rather than being deferred into a
 * Completable. The list stream comes unchanged from the data source.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.ProgressLocalDataSource;
import com.cyveDex.data.local.room.entity.ProgressInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgressRepositoryImpl implements ProgressRepository {
    private final ProgressLocalDataSource localDataSource;

    @Inject
    public ProgressRepositoryImpl(ProgressLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Flowable<List<ProgressInfo>> getProgressInfos() {
        return localDataSource.getProgressInfos();
    }

    @Override
    public void saveProgressInfo(ProgressInfo progressInfo) {
        localDataSource.saveProgressInfo(progressInfo);
    }

    @Override
    public void deleteProgressInfo(ProgressInfo progressInfo) {
        localDataSource.deleteProgressInfo(progressInfo);
    }
}
