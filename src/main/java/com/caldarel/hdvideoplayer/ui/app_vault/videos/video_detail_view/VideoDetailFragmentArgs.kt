/*
 * Carries the VideoEntity that VideoDetailFragment opens with, converting it to and from a Bundle
 * or a SavedStateHandle under the single key "videoEntity". Writing stores it as a Parcelable when
 * VideoEntity implements Parcelable, otherwise as a Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading requires both the key and a
 * non-null value and throws IllegalArgumentException when either is absent.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import java.io.Serializable

/**
 * The one required argument, the vault video to show. Its "videoEntity" key must match the one
 * AppVaultFragmentDirections writes.
 */
data class VideoDetailFragmentArgs(
    val videoEntity: VideoEntity
) : NavArgs {

    /**
     * Parcelable is checked before Serializable, the same order the directions use when writing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on VideoEntity's class, not on the value, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(VideoEntity::class.java)) {
            result.putParcelable("videoEntity", this.videoEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoEntity::class.java)) {
            result.putSerializable("videoEntity", this.videoEntity as Serializable)
        } else {
            // Reached only if VideoEntity implements neither interface; an Enum, as the message
            // allows, would already pass the Serializable test, since Java enums are Serializable.
            throw UnsupportedOperationException(VideoEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VideoEntity::class.java)) {
            result.set("videoEntity", this.videoEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoEntity::class.java)) {
            result.set("videoEntity", this.videoEntity as Serializable)
        } else {
            throw UnsupportedOperationException(VideoEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
            // Set the class loader before any read, so the entity unparcels with this app's
            // loader.
            bundle.setClassLoader(VideoDetailFragmentArgs::class.java.classLoader)
            val videoEntity: VideoEntity
            if (bundle.containsKey("videoEntity")) {
                // Either interface is enough here, because Bundle.get returns whatever object was
                // stored; that deprecated call is why fromBundle suppresses DEPRECATION.
                if (Parcelable::class.java.isAssignableFrom(VideoEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(VideoEntity::class.java)) {
                    // Casting to VideoEntity? lets a key stored with null reach the elvis and
                    // throw, instead of failing in the non-null constructor.
                    videoEntity = bundle.get("videoEntity") as VideoEntity?
                        ?: throw IllegalArgumentException("Argument \"videoEntity\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(VideoEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"videoEntity\" is missing and does not have an android:defaultValue")
            }
            return VideoDetailFragmentArgs(videoEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailFragmentArgs {
            val videoEntity: VideoEntity
            // Same checks as fromBundle, in the same order: missing key first, then unsupported
            // type, then null value.
            if (savedStateHandle.contains("videoEntity")) {
                if (Parcelable::class.java.isAssignableFrom(VideoEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(VideoEntity::class.java)) {
                    videoEntity = savedStateHandle.get<VideoEntity?>("videoEntity")
                        ?: throw IllegalArgumentException("Argument \"videoEntity\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(VideoEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoEntity\" is missing and does not have an android:defaultValue")
            }
            return VideoDetailFragmentArgs(videoEntity)
        }
    }
}
