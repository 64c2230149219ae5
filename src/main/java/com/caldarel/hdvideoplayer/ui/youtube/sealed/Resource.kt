/*
 * Loading and Error carry Nothing, and because of out T each one fits any Resource<T>; a when over
 * the three cases needs no else branch.
 */
package com.caldarel.hdvideoplayer.ui.youtube.sealed

/** The state of a fetch that a screen observes: under way, its data, or the error to show. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
