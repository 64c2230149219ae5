/*
 * Contract for the home tab's page list, with reads and writes wrapped in RxJava values that run
 * when subscribed.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.room.entity.PageInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TopPagesRepository {
    Single<List<PageInfo>> getTopPages();

    Completable saveTopPage(PageInfo pageInfo);

    Completable deleteTopPage(PageInfo pageInfo);
}
