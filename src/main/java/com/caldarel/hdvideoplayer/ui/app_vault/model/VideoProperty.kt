/*
 * Holds one video's metadata with every field optional; contentUri is transient, so Java
 * serialization skips it and a deserialized copy has it null.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.model

import android.net.Uri
import java.io.Serializable

data class VideoProperty(
    val id: Long? = null,
    val displayName: String? = null,
    val duration: Long? = null,
    val videoPath: String? = null,
    @Transient val contentUri: Uri? = null,
    val dateAdded: Long? = null,
    var newPath: String? = null,
    var size: Int? = null
): Serializable
