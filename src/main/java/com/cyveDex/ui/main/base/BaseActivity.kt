/*
 * Declares an empty abstract activity base on AppCompatActivity that screens can extend.
 */
package com.cyveDex.ui.main.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
