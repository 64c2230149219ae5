package com.caldarel.hdvideoplayer.data.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A song moved into the private vault. originalPath is where the file lived before it was hidden,
 * newPath the private copy, contentUri the MediaStore URI it had; duration is in milliseconds.
 */
@Keep
@Entity(tableName = "vault_audios")
data class AudioEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val displayName: String? = null,
    val originalPath: String? = null,
    val contentUri: String? = null,
    val duration: Long? = null,
    val size: Long? = null,
    val dateAdded: Long? = null,
    var newPath: String? = null
) : Serializable
