/*
 * Keeps the ad-host blocklist in an in-memory set that isAds reads without touching storage.
 * initialize and fetchAdBlockHosts return Completables that do blocking work only when subscribed.
 * Both end by swapping in a whole new set, so readers see either the old list or the new one.
 * Until one of them completes, the set is empty and isAds answers false for everything.
 */
package com.cyveDex.data.repository;

import android.net.Uri;

import com.cyveDex.data.local.AdBlockHostsLocalDataSource;
import com.cyveDex.data.remote.AdBlockHostsRemoteDataSource;
import com.cyveDex.util.SharedPrefHelper;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The ad hosts the browser blocks: kept in memory for the checks, stored in the database, and
 * fetched again once a day from the address in the settings.
 */
@Singleton
public class AdBlockHostsRepositoryImpl implements AdBlockHostsRepository {
    private static final long UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(1);

    private final AdBlockHostsLocalDataSource localDataSource;

    private final AdBlockHostsRemoteDataSource remoteDataSource;

    private final SharedPrefHelper sharedPrefHelper;

    /**
     * Volatile and always replaced by a new set, never changed in place, so threads calling isAds
     * see a complete list.
     */
    private volatile Set<String> hosts = Collections.emptySet();

    @Inject
    public AdBlockHostsRepositoryImpl(AdBlockHostsLocalDataSource localDataSource,
            AdBlockHostsRemoteDataSource remoteDataSource, SharedPrefHelper sharedPrefHelper) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.sharedPrefHelper = sharedPrefHelper;
    }

    @Override
    public Completable initialize() {
        return Completable.fromAction(() -> {
            // Stale once more than a day has passed since the stored update time.
            boolean stale = System.currentTimeMillis() - localDataSource.getLastUpdateTime() > UPDATE_INTERVAL;
            if (localDataSource.getAdHostsCount() == 0 || stale) {
                try {
                    // fetch fills the in-memory set itself, so returning here skips the reload
                    // from storage below.
                    fetch();
                    return;
                } catch (Exception ignored) {
                    // Without the server the stored list (maybe empty) stays in use.
                }
            }
            // Reached when the stored list is fresh and non-empty, or after a failed fetch.
            hosts = new HashSet<>(localDataSource.getAdHosts());
        });
    }

    @Override
    public Completable fetchAdBlockHosts() {
        return Completable.fromAction(this::fetch);
    }

    private void fetch() throws Exception {
        Set<String> fetched = remoteDataSource.fetchAdBlockHosts(sharedPrefHelper.getAdHostsUrl());
        // Storage is replaced before memory, so if storing throws, the old in-memory set stays in
        // use.
        localDataSource.replaceAdHosts(fetched);
        hosts = new HashSet<>(fetched);
    }

    /** Whether the URL's host, or a domain above it, is an ad host. */
    @Override
    public boolean isAds(String url) {
        if (url == null || hosts.isEmpty()) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Example: "a.ads.example.com" checks "a.ads.example.com", then "ads.example.com", then
        // "example.com", and stops at "com", which has no dot.
        while (host.contains(".")) {
            if (hosts.contains(host)) {
                return true;
            }
            host = host.substring(host.indexOf('.') + 1);
        }
        return false;
    }

    @Override
    public int getHostsCount() {
        return hosts.size();
    }
}
