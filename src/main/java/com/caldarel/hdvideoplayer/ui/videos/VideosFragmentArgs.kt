/*
 * Holds the videos screen's two required string arguments and moves them to and from a Bundle or a
 * SavedStateHandle under the keys "id" and "name". Each writer pairs with its reader, so a value
 * written by toBundle comes back equal from fromBundle, and likewise for the handle. Both readers
 * throw IllegalArgumentException for a missing key and for a key holding null, never falling back
 * to a default.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideosFragmentArgs(
    val id: String,
    val name: String,
) : NavArgs {

    fun toBundle() = bundleOf(
        "id" to id,
        "name" to name,
    )

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["id"] = id
        it["name"] = name
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideosFragmentArgs {
            // Sets the class loader before the first read so values are unparcelled with this
            // class's loader.
            bundle.classLoader = VideosFragmentArgs::class.java.classLoader
            val id: String = if (bundle.containsKey("id")) {
                // A present key is not enough: a bundle with "id" mapped to null still throws,
                // with the non-null message rather than the missing one.
                bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val name: String = if (bundle.containsKey("name")) {
                bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return VideosFragmentArgs(id, name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideosFragmentArgs {
            val id: String = if (savedStateHandle.contains("id")) {
                savedStateHandle["id"] ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val name: String = if (savedStateHandle.contains("name")) {
                savedStateHandle["name"] ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return VideosFragmentArgs(id, name)
        }
    }
}
