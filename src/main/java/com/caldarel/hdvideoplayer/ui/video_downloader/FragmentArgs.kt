package com.caldarel.hdvideoplayer.ui.video_downloader

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the downloader screen. They travel under the keys the graph's global action
 * writes (DownloaderMainFragmentAction): "action" carries openYoutube and "url" carries
 * linkbrowse. Both are optional, defaulting to false and the empty string.
 */
data class FragmentArgs(
    val openYoutube: Boolean = false,
    val linkbrowse: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("action", this.openYoutube)
        result.putString("url", this.linkbrowse)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("action", this.openYoutube)
        result.set("url", this.linkbrowse)
        return result
    }

    companion object {
        /**
         * A missing key gives the default; a url key present with a null value throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentArgs {
            bundle.setClassLoader(FragmentArgs::class.java.classLoader)
            val openYoutube: Boolean = if (bundle.containsKey("action")) {
                bundle.getBoolean("action")
            } else {
                false
            }
            val linkbrowse: String = if (bundle.containsKey("url")) {
                bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return FragmentArgs(openYoutube, linkbrowse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentArgs {
            val openYoutube: Boolean = if (savedStateHandle.contains("action")) {
                savedStateHandle.get<Boolean>("action")
                    ?: throw IllegalArgumentException("Argument \"action\" of type boolean does not support null values")
            } else {
                false
            }
            val linkbrowse: String = if (savedStateHandle.contains("url")) {
                savedStateHandle["url"]
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return FragmentArgs(openYoutube, linkbrowse)
        }
    }
}
