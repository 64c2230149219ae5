package com.caldarel.hdvideoplayer.ui.homeVideo.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/** One tile of the home screen's feature row: its title, icon and the screen it opens. */
data class FeatureModel(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @IdRes val destinationId: Int
)
