/*
 * Declares progress-table access: a Flowable of all rows, which Room emits again whenever the
 * ProgressInfo table changes. It also declares insert-or-replace and delete-by-primary-key writes,
 * and these writes trigger new emissions.
 */
package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyveDex.data.local.room.entity.ProgressInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface ProgressDao {
    @Query("SELECT * FROM ProgressInfo")
    Flowable<List<ProgressInfo>> getProgressInfos();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProgressInfo(ProgressInfo progressInfo);

    @Delete
    void deleteProgressInfo(ProgressInfo progressInfo);
}
