/*
 * Declares history-table access: list every item sorted with the largest datetime first, insert or
 * overwrite one item, delete one item by its primary key, or clear the table.
 */
package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyveDex.data.local.room.entity.HistoryItem;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM HistoryItem ORDER BY datetime DESC")
    List<HistoryItem> getHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistoryItem(HistoryItem item);

    @Delete
    void deleteHistoryItem(HistoryItem item);

    @Query("DELETE FROM HistoryItem")
    void deleteAllHistory();
}
