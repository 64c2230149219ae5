/*
 * Serves home-tab pages from local storage, seeding storage from the built-in list when it is
 * empty. All three methods defer their blocking work until subscription.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.TopPagesLocalDataSource;
import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.data.remote.TopPagesRemoteDataSource;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The home tab's pages: the ones the user saved, or on first use the built-in ones, which are
 * then saved so the user can remove them.
 */
@Singleton
public class TopPagesRepositoryImpl implements TopPagesRepository {
    private final TopPagesLocalDataSource localDataSource;

    private final TopPagesRemoteDataSource remoteDataSource;

    private final OkHttpProxyClient okHttpProxyClient;

    @Inject
    public TopPagesRepositoryImpl(TopPagesLocalDataSource localDataSource,
            TopPagesRemoteDataSource remoteDataSource, OkHttpProxyClient okHttpProxyClient) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.okHttpProxyClient = okHttpProxyClient;
    }

    @Override
    public Single<List<PageInfo>> getTopPages() {
        return Single.fromCallable(() -> {
            List<PageInfo> pages = localDataSource.getTopPages();
            // An empty store triggers seeding on every read, so after the user deletes every page
            // the built-in pages return on the next read.
            if (pages.isEmpty()) {
                pages = remoteDataSource.getTopPages();
                for (PageInfo page : pages) {
                    // Saved one at a time. If a save throws, the pages already saved stay stored
                    // and the Single fails.
                    localDataSource.saveTopPage(page);
                }
            }
            return pages;
        });
    }

    @Override
    public Completable saveTopPage(PageInfo pageInfo) {
        return Completable.fromAction(() -> localDataSource.saveTopPage(pageInfo));
    }

    @Override
    public Completable deleteTopPage(PageInfo pageInfo) {
        return Completable.fromAction(() -> localDataSource.deleteTopPage(pageInfo));
    }
}
