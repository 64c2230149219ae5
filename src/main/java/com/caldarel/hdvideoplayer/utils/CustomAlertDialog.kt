package com.caldarel.hdvideoplayer.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog for its own layouts: callers give it a view with setView, a transparent
 * window background and a width, then show it.
 */
class CustomAlertDialog(context: Context) : AlertDialog(context)
