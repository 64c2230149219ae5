/*
 * Holds the five navigation arguments for the audio player screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store every field under a string key, and the two
 * readers read those same keys back. A missing key falls back to the same default as the
 * constructor, so the keys and defaults must stay in step across all four methods and the
 * constructor.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * With an empty Bundle, fromBundle returns index 0, new true, vault false, nameOfFolder "no" and
 * isfromplayer false, which is exactly the default instance.
 */
data class AudioPlayerFragmentArgs(
    val index: Int = 0,
    val new: Boolean = true,
    val vault: Boolean = false,
    val nameOfFolder: String = "no",
    val isfromplayer: Boolean = false
) : NavArgs {
    /**
     * Every field is written, so fromBundle on this result never uses a fallback and rebuilds an
     * equal object.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            this.putInt("index", index)
            this.putBoolean("new", new)
            this.putBoolean("vault", vault)
            this.putString("nameOfFolder", nameOfFolder)
            this.putBoolean("isfromplayer", isfromplayer)
        }
    }

    /**
     * This uses the same keys as toBundle, so fromSavedStateHandle can read a handle built here
     * and get back an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["index"] = index
            this["new"] = new
            this["vault"] = vault
            this["nameOfFolder"] = nameOfFolder
            this["isfromplayer"] = isfromplayer
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioPlayerFragmentArgs {
            // The class loader is set first so the bundle unpacks its stored values with this
            // app's loader before any key is read.
            bundle.setClassLoader(AudioPlayerFragmentArgs::class.java.classLoader)
            val __index : Int
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                __index = 0
            }
            val __new : Boolean
            if (bundle.containsKey("new")) {
                __new = bundle.getBoolean("new")
            } else {
                __new = true
            }
            val __vault : Boolean
            if (bundle.containsKey("vault")) {
                __vault = bundle.getBoolean("vault")
            } else {
                __vault = false
            }
            // The value is nullable because getString can return null for a key that is present.
            // The non-null check below turns that case into an exception, while an absent key
            // quietly becomes "no".
            val __nameOfFolder : String?
            if (bundle.containsKey("nameOfFolder")) {
                __nameOfFolder = bundle.getString("nameOfFolder")
            } else {
                __nameOfFolder = "no"
            }
            if (__nameOfFolder == null) {
                throw IllegalArgumentException("Argument \"nameOfFolder\" is marked as non-null but was passed a null value.")
            }
            val __isfromplayer : Boolean
            if (bundle.containsKey("isfromplayer")) {
                __isfromplayer = bundle.getBoolean("isfromplayer")
            } else {
                __isfromplayer = false
            }
            return AudioPlayerFragmentArgs(__index, __new, __vault, __nameOfFolder, __isfromplayer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AudioPlayerFragmentArgs {
            // Unlike fromBundle, this method checks every key. A key that is present but maps to
            // null throws, and only a missing key takes the default.
            val __index : Int?
            if (savedStateHandle.contains("index")) {
                __index = savedStateHandle["index"]
                if (__index == null) {
                    throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
                }
            } else {
                __index = 0
            }
            val __new : Boolean?
            if (savedStateHandle.contains("new")) {
                __new = savedStateHandle["new"]
                if (__new == null) {
                    throw IllegalArgumentException("Argument \"new\" of type boolean does not support null values")
                }
            } else {
                __new = true
            }
            val __vault : Boolean?
            if (savedStateHandle.contains("vault")) {
                __vault = savedStateHandle["vault"]
                if (__vault == null) {
                    throw IllegalArgumentException("Argument \"vault\" of type boolean does not support null values")
                }
            } else {
                __vault = false
            }
            val __nameOfFolder : String?
            if (savedStateHandle.contains("nameOfFolder")) {
                // A present key holding null fails here, while a missing key falls through to the
                // "no" default below.
                __nameOfFolder = savedStateHandle["nameOfFolder"]
                if (__nameOfFolder == null) {
                    throw IllegalArgumentException("Argument \"nameOfFolder\" is marked as non-null but was passed a null value")
                }
            } else {
                __nameOfFolder = "no"
            }
            val __isfromplayer : Boolean?
            if (savedStateHandle.contains("isfromplayer")) {
                __isfromplayer = savedStateHandle["isfromplayer"]
                if (__isfromplayer == null) {
                    throw IllegalArgumentException("Argument \"isfromplayer\" of type boolean does not support null values")
                }
            } else {
                __isfromplayer = false
            }
            return AudioPlayerFragmentArgs(__index, __new, __vault, __nameOfFolder, __isfromplayer)
        }
    }
}
