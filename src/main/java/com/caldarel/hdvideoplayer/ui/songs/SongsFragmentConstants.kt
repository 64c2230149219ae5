/*
 * Request codes for delete and rename; the rename one is file-private.
 */
package com.caldarel.hdvideoplayer.ui.songs

const val DELETE_PERMISSION_REQUEST = 4148
private const val RENAME_PERMISSION_REQUEST = 6262
