package com.caldarel.hdvideoplayer.data.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A played item in the watch history: name is the title, url the content URI string and duration
 * in milliseconds. Leave id null so Room assigns one on insert; rows are found and deleted by
 * name.
 */
@Keep
@Entity(tableName = "entities", indices = [Index(value = ["name"])])
data class Entities(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String? = null,
    var duration: Long? = null,
    val url: String? = null,
    val timeStump: Long? = null,
    val updatedTimeStump: Long? = null
)
