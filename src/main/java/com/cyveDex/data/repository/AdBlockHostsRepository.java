/*
 * Contract for the ad-host blocklist: load or refresh it, count it, and check whether a URL
 * belongs to a listed host.
 */
package com.cyveDex.data.repository;

import io.reactivex.rxjava3.core.Completable;

public interface AdBlockHostsRepository {
    /** Loads the stored hosts, fetching the list first when none is stored or it is a day old. */
    Completable initialize();

    /** Fetches the list from the settings' address and stores it. */
    Completable fetchAdBlockHosts();

    boolean isAds(String url);

    int getHostsCount();
}
