package com.caldarel.hdvideoplayer.ui.videos.model

import android.content.Context
import android.net.Uri
import com.caldarel.hdvideoplayer.utils.AppUtils

/**
 * The video's file: its [Video.orignalpath], or (the lists keep only the content uri) the file
 * that MediaStore names for [Video.contentUri]; null when neither gives one.
 */
fun Video.filePath(context: Context?): String? =
    orignalpath.ifEmpty { null } ?: contentUri?.let { AppUtils.getPathFromUri(context, Uri.parse(it)) }
