package com.caldarel.hdvideoplayer.whatsapprefrerence

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the reference activities opened from the downloader (the status saver and
 * the download guide); it adds nothing beyond AppCompatActivity.
 */
abstract class BaseActivity2 : AppCompatActivity()
