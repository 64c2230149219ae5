/*
 * Sets one view's visibility for layouts; GONE, unlike INVISIBLE, also frees the space the view
 * took.
 */
package com.caldarel.hdvideoplayer.bindingadapters

import android.view.View

/** Binding adapter shared by the layouts: VISIBLE when visible is true, else GONE. */
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
