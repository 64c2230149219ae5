/*
 * Holds the two arguments of the videos-sorting dialog: a sort-change listener and an integer
 * sorting type that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle
 * under the keys "listener" and "sortingType". When writing, it chooses Parcelable or Serializable
 * storage by checking whether the listener interface type itself extends either one. If the
 * interface extends neither, it throws UnsupportedOperationException. When reading, it requires a
 * listener entry that is present and non-null, and uses 0 when sortingType is absent.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.videossorting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.caldarel.hdvideoplayer.ui.dialoges.videossorting.listners.OnSortChangedListner
import java.io.Serializable

data class VideosSortingDialogArgs(
    val listener:OnSortChangedListner,
    val sortingType:Int=0,

    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared interface class, not the instance, so the cast below also
        // needs the runtime listener object to be Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
            result.putParcelable("listener", this.listener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
            result.putSerializable("listener",
                this.listener as Serializable
            )
        } else {
            throw UnsupportedOperationException(OnSortChangedListner::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("sortingType", this.sortingType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
            result.set("listener", this.listener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
            result.set("listener", this.listener as Serializable)
        } else {
            throw UnsupportedOperationException(OnSortChangedListner::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("sortingType", this.sortingType)
        return result
    }

    override fun toString(): String {
        return "VideosSortingDialogArgs(" +
                "listener=" + listener +
                ", sortingType=" + sortingType +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideosSortingDialogArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable listener class
            // defined in the app's own code.
            bundle.classLoader = VideosSortingDialogArgs::class.java.classLoader
            val __listener : OnSortChangedListner?
            if (bundle.containsKey("listener")) {
                if (Parcelable::class.java.isAssignableFrom(OnSortChangedListner::class.java) ||
                    Serializable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below instead of failing here.
                    __listener = bundle.get("listener") as OnSortChangedListner?
                } else {
                    throw UnsupportedOperationException(OnSortChangedListner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            if (__listener == null) {
                throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.")
            }
            // A missing "sortingType" key yields 0, and a stored 3 yields 3; the listener passed
            // on is already known to be non-null.
            return VideosSortingDialogArgs(__listener, if (bundle.containsKey("sortingType")) {
                bundle.getInt("sortingType")
            } else  {
                0
            })
        }

        /**
         * This mirrors fromBundle but reads the same keys from a SavedStateHandle, which needs no
         * class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideosSortingDialogArgs {
            val __listener : OnSortChangedListner?
            if (savedStateHandle.contains("listener")) {
                if (Parcelable::class.java.isAssignableFrom(OnSortChangedListner::class.java) ||
                    Serializable::class.java.isAssignableFrom(OnSortChangedListner::class.java)) {
                    __listener = savedStateHandle.get("listener")
                } else {
                    throw UnsupportedOperationException(OnSortChangedListner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            if (__listener == null) {
                throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value")
            }
            return VideosSortingDialogArgs(__listener, if (savedStateHandle.contains("sortingType")) {
                // Bundle.getInt returns 0 for a present key that holds null, but here a present
                // null throws IllegalArgumentException instead.
                savedStateHandle.get<Int>("sortingType") ?: throw IllegalArgumentException("Argument \"sortingType\" of type integer does not support null values")
            } else  {
                0
            })
        }
    }
}
