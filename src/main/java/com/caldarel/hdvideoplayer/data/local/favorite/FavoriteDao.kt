/*
 * Room access for the favorites table. Lookups, time-stamp updates and the path delete all match
 * on url, while the annotated delete and update match on the primary key. Both list queries return
 * rows with the newest updatedTimeStump first: one as LiveData that Room re-queries on table
 * changes, and one as a plain list read on the calling thread.
 */
package com.caldarel.hdvideoplayer.data.local.favorite

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoriteDao {

    /**
     * With REPLACE, an insert whose id already exists deletes that row and writes this one; a null
     * id gets a freshly generated key, so it never conflicts on id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteEntities(favoriteEntities: FavoriteEntities)

    /**
     * Matches by primary key only, so a row whose id is null deletes nothing.
     */
    @Delete
    suspend fun deleteFavoriteEntities(favoriteEntities: FavoriteEntities)

    /**
     * Like delete, this finds the row by id and overwrites every column with the passed values,
     * nulls included.
     */
    @Update(entity = FavoriteEntities::class)
    suspend fun updateDocEntities(favoriteEntities: FavoriteEntities)

    @Query("SELECT * FROM FAVORITE_TABLE_DATA ORDER By updatedTimeStump DESC")
    fun getEntitiesWithUpdatedTimeStump(): LiveData<List<FavoriteEntities>>

    @Query("SELECT * FROM FAVORITE_TABLE_DATA ORDER By updatedTimeStump DESC")
    fun getEntitiesWithUpdatedNew(): List<FavoriteEntities>

    /**
     * Returns null when no row has this url; if several rows share it, only one is returned.
     */
    @Query("SELECT * FROM FAVORITE_TABLE_DATA where url = :path")
    fun getEntitiesWithPath(path: String?): FavoriteEntities?

    @Query("SELECT * FROM FAVORITE_TABLE_DATA WHERE url LIKE :text ")
    fun getEntitiesWithText(text: String?): FavoriteEntities?

    @Query("update  FAVORITE_TABLE_DATA set updatedTimeStump =:updatedTimeStump WHERE url=:path")
    fun updateByTimeStump(
        path: String,
        updatedTimeStump: Long?
    )

    /**
     * Unlike deleteFavoriteEntities, this needs no id and removes every row whose url matches.
     */
    @Query("DELETE FROM FAVORITE_TABLE_DATA WHERE url = :path")
    suspend fun deleteByPath(path: String)

    @Query("DELETE FROM FAVORITE_TABLE_DATA WHERE timeStump = :timeStamp")
    suspend fun deleteByTime(timeStamp: String)

}
