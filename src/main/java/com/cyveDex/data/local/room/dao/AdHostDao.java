/*
 * Declares the ad-host table's operations: read all hosts, count them, insert a batch that
 * overwrites rows with the same host, and clear the table.
 */
package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyveDex.data.local.room.entity.AdHost;

import java.util.List;

@Dao
public interface AdHostDao {
    @Query("SELECT * FROM AdHost")
    List<AdHost> getAdHosts();

    @Query("SELECT COUNT(host) FROM AdHost")
    int getAdHostCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdHosts(List<AdHost> hosts);

    @Query("DELETE FROM AdHost")
    void deleteAllAdHosts();
}
