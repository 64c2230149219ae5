/*
 * Exposes download progress rows as a Flowable taken straight from ProgressDao, and forwards
 * single-row saves and deletes to the same DAO without caching anything.
 */
package com.cyveDex.data.local;

import com.cyveDex.data.local.room.dao.ProgressDao;
import com.cyveDex.data.local.room.entity.ProgressInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Downloads in progress, as the ProgressInfo table holds them. */
@Singleton
public class ProgressLocalDataSource {
    private final ProgressDao progressDao;

    @Inject
    public ProgressLocalDataSource(ProgressDao progressDao) {
        this.progressDao = progressDao;
    }

    public Flowable<List<ProgressInfo>> getProgressInfos() {
        // No list is held here; each call returns the DAO's stream, and subscribers receive lists
        // as that stream emits them.
        return progressDao.getProgressInfos();
    }

    public void saveProgressInfo(ProgressInfo progressInfo) {
        progressDao.insertProgressInfo(progressInfo);
    }

    public void deleteProgressInfo(ProgressInfo progressInfo) {
        progressDao.deleteProgressInfo(progressInfo);
    }
}
