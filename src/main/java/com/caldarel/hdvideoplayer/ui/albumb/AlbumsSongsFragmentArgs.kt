/*
 * Carries the single isfromplayer navigation flag and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. A missing key reads as false in both directions, but only
 * the SavedStateHandle path rejects a key that is present with a null value.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlbumsSongsFragmentArgs(
    val isfromplayer: Boolean = false
) : NavArgs {
@Suppress("CAST_NEVER_SUCCEEDS")
fun toBundle(): Bundle {
val result = Bundle()
result.putBoolean("isfromplayer", this.isfromplayer)
return result
}

fun toSavedStateHandle(): SavedStateHandle {
val result = SavedStateHandle()
result["isfromplayer"] = this.isfromplayer
return result
}
companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumsSongsFragmentArgs {
        // Uses this class's loader when the bundle unparcels its values.
        bundle.classLoader = AlbumsSongsFragmentArgs::class.java.classLoader
        val __isfromplayer : Boolean
        if (bundle.containsKey("isfromplayer")) {
            __isfromplayer = bundle.getBoolean("isfromplayer")
        } else {
            __isfromplayer = false
        }
        return AlbumsSongsFragmentArgs(__isfromplayer)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AlbumsSongsFragmentArgs {
        val __isfromplayer : Boolean?
        if (savedStateHandle.contains("isfromplayer")) {
            __isfromplayer = savedStateHandle["isfromplayer"]
            // A key stored as null is rejected rather than defaulted, since the flag is a non-null
            // boolean.
            if (__isfromplayer == null) {
                throw IllegalArgumentException(
                        "Argument \"isfromplayer\" of type boolean does not support null values")
            }
        } else {
            __isfromplayer = false
        }
        return AlbumsSongsFragmentArgs(__isfromplayer)
    }
}
}
