/*
 * Checks that the generated binding for the native ad card shows or hides the ad view according to
 * its isAdLoaded variable. It runs under Robolectric with a plain Application, so none of the
 * app's start-up code runs.
 */
package com.caldarel.hdvideoplayer.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.caldarel.hdvideoplayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A committed data-binding Impl, on the data binding runtime, shows its variable in its views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingImplTest {
    @Test
    fun nativeAdCardShowsTheAdOnceLoaded() {
        // The inflater is wrapped in a MaterialComponents theme because the layout's Material
        // views need that theme's attributes to inflate.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        )
        val binding = ItemNativeAdNewBindingImpl(null, inflater.inflate(R.layout.item_native_ad_new, null, false))

        // executePendingBindings applies the variable at once; without it, the visibility would
        // only change on a later frame, after the assertion has already run.
        binding.setIsAdLoaded(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.nativeAdView.visibility)

        binding.setIsAdLoaded(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.nativeAdView.visibility)
    }
}
