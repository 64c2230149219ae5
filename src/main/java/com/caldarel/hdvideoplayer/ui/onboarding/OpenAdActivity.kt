/*
 * Shows one app open ad at launch, then hands off to MainActivity. onCreate starts loadAppOpenAd;
 * a successful load goes to showAdOrProceed, which shows the ad. A failed load, a dismissed ad and
 * a failed show all end in next(), which opens MainActivity and finishes this activity. The
 * AppOpenManager showing flag is raised when an ad loads and lowered in onDestroy.
 */
package com.caldarel.hdvideoplayer.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

class OpenAdActivity : AppCompatActivity() {

    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    /**
     * Set once show() is attempted, so this instance shows the ad at most once.
     */
    private var isShowing = false

    private fun loadAppOpenAd() {
        // A second call while a load is pending, or after an ad is held, returns without a new
        // request.
        if (isLoading || appOpenAd != null) return // Avoid reloading or overlapping calls
        isLoading = true

        val adRequest = AdRequest.Builder().build()

        AppOpenAd.load(
            this,
            getString(R.string.App_Open_Ad),
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    appOpenAd = null
                    // Without an ad the user goes straight on to MainActivity.
                    next()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    // If the activity is already finishing or destroyed, the ad is dropped and
                    // next() is not called, since the screen is leaving anyway.
                    if (isFinishing || isDestroyed) return
                    appOpenAd = ad
                    // Raised before show(); onDestroy lowers it on every exit from this activity.
                    AppOpenManager.setShowingAd(true)
                    showAdOrProceed()
                }
            }
        )
    }

    private fun next() {
        appOpenAd = null // Clear ad reference after use
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun showAdOrProceed() {
        // A null ad or a show already in progress falls through to next().
        if (appOpenAd != null && !isShowing) {
            isShowing = true
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    next()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    next()
                }
            }
            appOpenAd?.show(this)
        } else {
            next()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_ad)
        AppUtils.firebaseUserAction("app_open_scr", "OpenAdActiviy")
        AppUtils.changeStatusBarColor(R.color.white, this, true)
        loadAppOpenAd()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in the ad callbacks, so the flag stays up until this activity
        // is gone.
        AppOpenManager.setShowingAd(false)
        appOpenAd = null
    }
}
