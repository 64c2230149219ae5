/*
 * Keeps the ad-block host list in the AdHost table and the time of its last replacement in
 * SharedPrefHelper. Reads return plain Java sets and counts, and a write replaces the whole list
 * rather than merging into it.
 */
package com.cyveDex.data.local;

import com.cyveDex.data.local.room.dao.AdHostDao;
import com.cyveDex.data.local.room.entity.AdHost;
import com.cyveDex.util.SharedPrefHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The ad hosts the browser blocks, as the AdHost table holds them, and when they were fetched. */
@Singleton
public class AdBlockHostsLocalDataSource {
    private final AdHostDao adHostDao;

    private final SharedPrefHelper sharedPrefHelper;

    @Inject
    public AdBlockHostsLocalDataSource(AdHostDao adHostDao, SharedPrefHelper sharedPrefHelper) {
        this.adHostDao = adHostDao;
        this.sharedPrefHelper = sharedPrefHelper;
    }

    public Set<String> getAdHosts() {
        // A new HashSet is built on every call, so duplicates collapse and the caller may modify
        // it freely; an empty table gives an empty set, not null.
        Set<String> hosts = new HashSet<>();
        for (AdHost host : adHostDao.getAdHosts()) {
            hosts.add(host.getHost());
        }
        return hosts;
    }

    public int getAdHostsCount() {
        return adHostDao.getAdHostCount();
    }

    /** Replaces the stored hosts and records the time of the fetch. */
    public void replaceAdHosts(Set<String> hosts) {
        // Every host becomes one AdHost row, and the list is sized to the set, so 500 hosts give
        // 500 entities.
        List<AdHost> entities = new ArrayList<>(hosts.size());
        for (String host : hosts) {
            entities.add(new AdHost(host));
        }
        // The delete runs before the insert, so hosts dropped from the new set disappear; an empty
        // set leaves the table empty.
        adHostDao.deleteAllAdHosts();
        adHostDao.insertAdHosts(entities);
        // The time is written after the insert returns, so if either DAO call throws, the stored
        // update time keeps its previous value.
        sharedPrefHelper.setAdHostsUpdateTime(System.currentTimeMillis());
    }

    public long getLastUpdateTime() {
        return sharedPrefHelper.getAdHostsUpdateTime();
    }
}
