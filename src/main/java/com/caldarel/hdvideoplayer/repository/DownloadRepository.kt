package com.caldarel.hdvideoplayer.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The finished downloads' data, which the downloads screen gets injected. */
@Singleton
class DownloadRepository @Inject constructor(@ApplicationContext private val context: Context)
