/*
 * Looks up a stored video by its originalUrl column and saves videos, overwriting the row on a key
 * conflict.
 */
package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyveDex.data.local.room.entity.VideoInfo;

import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface VideoDao {
    /**
     * The Maybe completes empty when no row matches, instead of emitting null.
     */
    @Query("SELECT * FROM VideoInfo WHERE originalUrl = :id")
    Maybe<VideoInfo> getVideoById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideo(VideoInfo videoInfo);
}
