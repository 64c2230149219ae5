/*
 * The launch activity prepares app-wide state before any splash screen runs: AppUtils.setLocate
 * and AppUtils.changestatusandnavbarSplash, the from-notification flag, the stored purchase
 * prices, and the video lists' view type and sort order. It then hosts splash_graph in a
 * NavHostFragment placed in android.R.id.content. The companion holds flags that the splash
 * screens read and reset.
 */
package com.caldarel.hdvideoplayer.ui.splash

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.constent.setIsnotification
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. It hosts splash_graph (SplashFragment first, then language, permission and pro
 * screens), whose screens go on to MainActivity or the onboarding.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Hilt sets this from Hilt_SplashActivity's context listener, so it is ready before onCreate
     * reads it.
     */
    @Inject
    lateinit var inAppSubscription: InAppPurchases

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so what it sets applies before any restored fragments are
        // created.
        AppUtils.setLocate(this)
        super.onCreate(savedInstanceState)
        AppUtils.changestatusandnavbarSplash(this)
        // Opened from the reminder notification: the splash skips its ad flow (SplashFragment).
        isNotification = intent?.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false) == true
        // Copies the flag through setIsnotification so code outside this activity sees it.
        setIsnotification(isNotification)
        // Prices stored by the last check show before Play answers.
        inAppSubscription.getInAppPrefs(this)
        // The video lists' view type and sort order, on the first run too (SplashFragment loads
        // them only on later starts).
        VIEW_TYPE.value = AppPreference.getViewType(this) ?: 0
        // With nothing stored, view type 0 and sort order 2 are used.
        SORT_TYPE.value = AppPreference.getSortType(this) ?: 2

        // Only on a fresh start. After recreation the FragmentManager restores the existing host,
        // and adding another would put a second graph on top.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.splash_graph)
            // Making the host the primary navigation fragment lets it handle the back button for
            // its graph.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        /**
         * Intent extra key. An intent without it counts as not from a notification.
         */
        const val EXTRA_FROM_NOTIFICATION = "isNotification"

        /** True while this launch came from a notification; SplashFragment resets it. */
        var isNotification = false

        /** Remote config: whether the pro panel is offered after the splash. */
        var proPanel = false

        /** Remote config: whether the pro panel comes before the other first-run screens. */
        var show_pro_panel_first = true

        /**
         * Returns proPanel, which is false until something assigns it.
         */
        fun isProPanel(): Boolean = proPanel
    }
}
