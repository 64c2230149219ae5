/*
 * Carries five independent boolean flags between screens, each defaulting to false when absent.
 * toBundle and toSavedStateHandle write every flag under its own string key, and the companion's
 * fromBundle and fromSavedStateHandle read them back under the same keys. A round trip preserves
 * all five values only while the key strings match across these four methods. A missing key always
 * reads as false, while the saved-state reader rejects a key that is present with a null value.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SearchAudioFragmentArgs(
  val isSong: Boolean = false,
  val isAlbum: Boolean = false,
  val isArtist: Boolean = false,
  val isFavourite: Boolean = false,
  val isFolder: Boolean = false
) : NavArgs {
  /**
   * All five keys are written even when false, so a bundle built here always contains every key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSong", this.isSong)
    result.putBoolean("isAlbum", this.isAlbum)
    result.putBoolean("isArtist", this.isArtist)
    result.putBoolean("isFavourite", this.isFavourite)
    result.putBoolean("isFolder", this.isFolder)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form can be read back by its matching companion
   * method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSong", this.isSong)
    result.set("isAlbum", this.isAlbum)
    result.set("isArtist", this.isArtist)
    result.set("isFavourite", this.isFavourite)
    result.set("isFolder", this.isFolder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchAudioFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading any values from it.
      bundle.classLoader = SearchAudioFragmentArgs::class.java.classLoader
      val __isSong : Boolean
      // A missing key gives false. Bundle.getBoolean also returns false when the stored value is
      // not a boolean.
      if (bundle.containsKey("isSong")) {
        __isSong = bundle.getBoolean("isSong")
      } else {
        __isSong = false
      }
      val __isAlbum : Boolean
      if (bundle.containsKey("isAlbum")) {
        __isAlbum = bundle.getBoolean("isAlbum")
      } else {
        __isAlbum = false
      }
      val __isArtist : Boolean
      if (bundle.containsKey("isArtist")) {
        __isArtist = bundle.getBoolean("isArtist")
      } else {
        __isArtist = false
      }
      val __isFavourite : Boolean
      if (bundle.containsKey("isFavourite")) {
        __isFavourite = bundle.getBoolean("isFavourite")
      } else {
        __isFavourite = false
      }
      val __isFolder : Boolean
      if (bundle.containsKey("isFolder")) {
        __isFolder = bundle.getBoolean("isFolder")
      } else {
        __isFolder = false
      }
      return SearchAudioFragmentArgs(__isSong, __isAlbum, __isArtist, __isFavourite, __isFolder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAudioFragmentArgs {
      // Declared nullable because reading from a SavedStateHandle returns a nullable value, which
      // is checked below.
      val __isSong : Boolean?
      if (savedStateHandle.contains("isSong")) {
        __isSong = savedStateHandle["isSong"]
        // A key that is present with a null value throws instead of defaulting, unlike a missing
        // key, which becomes false.
        if (__isSong == null) {
          throw IllegalArgumentException("Argument \"isSong\" of type boolean does not support null values")
        }
      } else {
        __isSong = false
      }
      val __isAlbum : Boolean?
      if (savedStateHandle.contains("isAlbum")) {
        __isAlbum = savedStateHandle["isAlbum"]
        if (__isAlbum == null) {
          throw IllegalArgumentException("Argument \"isAlbum\" of type boolean does not support null values")
        }
      } else {
        __isAlbum = false
      }
      val __isArtist : Boolean?
      if (savedStateHandle.contains("isArtist")) {
        __isArtist = savedStateHandle["isArtist"]
        if (__isArtist == null) {
          throw IllegalArgumentException("Argument \"isArtist\" of type boolean does not support null values")
        }
      } else {
        __isArtist = false
      }
      val __isFavourite : Boolean?
      if (savedStateHandle.contains("isFavourite")) {
        __isFavourite = savedStateHandle["isFavourite"]
        if (__isFavourite == null) {
          throw IllegalArgumentException("Argument \"isFavourite\" of type boolean does not support null values")
        }
      } else {
        __isFavourite = false
      }
      val __isFolder : Boolean?
      if (savedStateHandle.contains("isFolder")) {
        __isFolder = savedStateHandle["isFolder"]
        if (__isFolder == null) {
          throw IllegalArgumentException("Argument \"isFolder\" of type boolean does not support null values")
        }
      } else {
        __isFolder = false
      }
      // The values have been checked non-null, so they are passed to the constructor in
      // declaration order.
      return SearchAudioFragmentArgs(__isSong, __isAlbum, __isArtist, __isFavourite, __isFolder)
    }
  }
}
