/*
 * Lets other code ask the implementing screen to show the exit dialog.
 */
package com.caldarel.hdvideoplayer.utils

/** A screen that can show the vault's exit dialog. */
interface ExitDialogListener {
    fun showExitDialog()
}
