/*
 * Callback that FolderAdapter calls with the tapped folder's id and name.
 */
package com.caldarel.hdvideoplayer.ui.folder.adapter

/**
 * A folder row was tapped: id is the folder's MediaStore bucket id, name its display name.
 */
interface OnClickListner {
    fun onClickListner(id: String, name: String)
}
