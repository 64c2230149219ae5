package com.caldarel.hdvideoplayer.ui.fragments

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model of the tools screen; the screen keeps no state of its own in it. */
@HiltViewModel
class ViewModelToolsFragment @Inject constructor() : ViewModel()
