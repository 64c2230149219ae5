/*
 * Hosts the playlist screen and its navigation graph. In onCreate it applies the saved language
 * and locale, starts the Singular SDK, applies the theme stored in default shared preferences and
 * inflates the layout. It then takes the NavController from the nav_host fragment. Notification
 * extras are turned into analytics events through tracknotification, both for the starting intent
 * and for any intent delivered later to onNewIntent. navController stays null until the
 * NavHostFragment lookup at the end of onCreate.
 */
package com.caldarel.hdvideoplayer.ui.youtube.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkParams
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.setSingularinitialze
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class YoutubePlaylistActivity : Hilt_YoutubePlaylistActivity() {
    /**
     * Created in onCreate, which also stores a play/pause state of true through it each time the
     * activity is created.
     */
    private var sharedPref: AppVaultManager? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Null until onCreate runs; the cast above it throws if nav_host is missing or is not a
     * NavHostFragment.
     */
    var navController: NavController? = null


    /**
     * finish is called before the default handling, so a back press ends this activity.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPreference.saveSystemDefaultLanguage(this)
        AppUtils.setLocate(this)
        initsingularsdk()
        // The theme comes before the layout, whose views take their colours from it.
        settingTheme()
        setContentView(R.layout.activity_youtubeplaylist)
        val intent = intent
        // Reports analytics for the intent that launched the activity.
        tracknotification(intent)
        setSplash(true)
        AppUtils.firebaseUserAction("onCreate_SplashActivity", "SplashActivity")
        AppUtils.changestatusandnavbarSplash(this)
        sharedPref = AppVaultManager(this)
        sharedPref?.savePlayPauseState(true)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment?.navController

    }



    /**
     * Only the analytics step sees the new intent; the intent property still returns the launch
     * intent, because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tracknotification(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the locale each time the activity comes back to the foreground.
        AppUtils.setLocate(this)
    }


    /**
     * Maps the prefTheme string to a style, defaulting to "Default" when the key is absent; for
     * example "Black" gives BlackThemeNew, while "Default" and "White" both give WhiteTheme. A
     * value not in the list leaves the theme unchanged.
     */
    fun settingTheme() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val theme = sharedPreferences.getString("prefTheme", "Default")
            theme?.let {
                when (theme) {
                    "Default" -> setTheme(R.style.WhiteTheme)
                    "White" -> setTheme(R.style.WhiteTheme)
                    "Black" -> setTheme(R.style.BlackThemeNew)
                    "WhitePurpleTheme" -> setTheme(R.style.WhiteTheme_purple)
                    "WhiteBlueTheme" -> setTheme(R.style.WhiteTheme_blue)
                    "CoffeeRedTheme" -> setTheme(R.style.CoffeeRedTheme)
                    "GreyTheme" -> setTheme(R.style.GreyTheme)
                    "DarkRedTheme" -> setTheme(R.style.DarkRedTheme)
                    "LightBlueTheme" -> setTheme(R.style.LightBlueTheme)
                    "PurpleTheme" -> setTheme(R.style.PurpleTheme)
                    "Green" -> setTheme(R.style.GreenTheme)
                    "Red" -> setTheme(R.style.RedTheme)
                    "Blue" -> setTheme(R.style.BlueTheme)
                }
                // Resolves both colour attributes against the theme that was just applied, on an
                // IO coroutine tied to the activity lifecycle; a failure is only logged.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val outValue = TypedValue()
                        this@YoutubePlaylistActivity.theme.resolveAttribute(R.attr.selectedColor, outValue, true)
                        this@YoutubePlaylistActivity.theme.resolveAttribute(R.attr.nonSelectedColor, outValue, true)
                    } catch (checkExcept: Exception) {
                        Log.e("checkExcept", "$checkExcept")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Reads notification_id with -1 as the default and logs an event only for 1234 or 100. For
     * example, an id of 100 logs NotedtimeNotifi, and a missing extra logs nothing.
     */
    fun tracknotification(intent: Intent) {
        intent.getBooleanExtra("opened_from_notification", false)
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId == 1234) {
            AppUtils.firebaseUserAction("SplashfromNotifica", "NewVideoNotifi")
        } else if (notificationId == 100) {
            AppUtils.firebaseUserAction("SplashfromNotifica", "NotedtimeNotifi")
        }
    }

    /**
     * The initialised flag is set to true whether or not the device is online. The SDK itself is
     * only configured and started when NetworkUtils reports a connection.
     */
    private fun initsingularsdk() {
        if (NetworkUtils.isOnline((this@YoutubePlaylistActivity))) {
            setSingularinitialze(true)
            // The config is built and Singular.init runs on a background coroutine, so onCreate
            // carries on without waiting for them.
            CoroutineScope(Dispatchers.IO).launch {
                val singularConfig =
                    SingularConfig(
                        "YOUR_SINGULAR_API_KEY",
                        "YOUR_SINGULAR_SECRET"
                    )
                        .withLoggingEnabled()
                        .withLogLevel(1)
                val intent = intent
                // Attaches the launch intent so the SDK can resolve link parameters from it and
                // deliver them to onSingularLink.
                singularConfig.withSingularLink(
                    intent
                ) { singularLinkParams ->
                    onSingularLink(
                        singularLinkParams
                    )
                }
                Singular.init(this@YoutubePlaylistActivity, singularConfig)
            }
        } else {
            setSingularinitialze(true)
        }
    }

    private fun onSingularLink(singularLinkParams: SingularLinkParams) {
        val deeplink = singularLinkParams.deeplink
        val passthrough = singularLinkParams.passthrough
        val isDeferred = singularLinkParams.isDeferred

    }

}
