package com.caldarel.hdvideoplayer.data.local.favorite

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.caldarel.hdvideoplayer.utils.ItemType

/**
 * Leave id null so Room assigns one on insert. type defaults to FRAME when not given.
 */
@Keep
@Entity(tableName = "FAVORITE_TABLE_DATA")
data class FavoriteEntities(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String? = null,
    var duration: Long? = null,
    val url: String? = null,
    val timeStump: Long? = null,
    val updatedTimeStump: Long? = null,
    val type: ItemType = ItemType.FRAME,
)
