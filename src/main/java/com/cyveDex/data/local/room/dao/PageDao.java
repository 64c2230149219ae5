/*
 * Declares page-table access: list all saved pages, insert one that overwrites any conflicting
 * row, or delete one matched by its primary key.
 */
package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyveDex.data.local.room.entity.PageInfo;

import java.util.List;

@Dao
public interface PageDao {
    @Query("SELECT * FROM PageInfo")
    List<PageInfo> getPageInfos();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPageInfo(PageInfo pageInfo);

    @Delete
    void deletePageInfo(PageInfo pageInfo);
}
