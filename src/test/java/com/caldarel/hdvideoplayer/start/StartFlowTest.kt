/*
 * Exercises the app shell under Robolectric with MyApplication: the first-run path from splash
 * through language choice and onboarding to the main screen, the path on a later start, bottom
 * navigation and the exit page, and saving a theme. Activities are chained as Android would chain
 * them, through StartScreens.follow. Time passes only when a test advances the main looper with
 * idle or await. Saved state is read back through AppPreference and AppUtils with the application
 * context, so what one screen writes is checked as the next start would see it.
 */
package com.caldarel.hdvideoplayer.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.start.StartScreens.allowNotifications
import com.caldarel.hdvideoplayer.start.StartScreens.app
import com.caldarel.hdvideoplayer.start.StartScreens.await
import com.caldarel.hdvideoplayer.start.StartScreens.follow
import com.caldarel.hdvideoplayer.start.StartScreens.idle
import com.caldarel.hdvideoplayer.start.StartScreens.online
import com.caldarel.hdvideoplayer.start.StartScreens.splashScreen
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.exitadactivity.ExitAdActivity
import com.caldarel.hdvideoplayer.ui.languages.LanguagesSelectionFragment
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The app shell's jobs through its screens, started as Android starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StartFlowTest {

    @Test
    fun firstRunChoosesLanguageThenOnboardingThenMainAndTheNextStartGoesStraightToMain() {
        allowNotifications()
        online()
        // Both shared values are cleared first, so the later asserts prove the first run loaded
        // them rather than finding values left by another test in the same process.
        VIEW_TYPE.value = null
        SORT_TYPE.value = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(await { splashScreen(splash) is LanguagesSelectionFragment })
        // Done before any choice only asks for one.
        splash.findViewById<View>(R.id.textView20).performClick()
        assertEquals(null, AppPreference.getLanguage(app))
        // Español (the fifth row), then Done.
        splash.findViewById<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        splash.findViewById<View>(R.id.textView20).performClick()
        assertEquals("es", AppPreference.getLanguage(app))

        var onboarding: android.app.Activity? = null
        // follow returns null until the splash has started an activity, so await keeps advancing
        // the clock until it has.
        assertTrue(await { onboarding = follow(splash)?.get(); onboarding != null })
        assertTrue(onboarding is OnBoardingActivity)
        var next = StartScreens.throughOnboarding(onboarding as OnBoardingActivity)
        assertNotNull(next)
        // If onboarding hands over to an intermediate activity, that activity is followed until
        // MainActivity shows; the current one is kept while it has started nothing.
        if (next !is MainActivity) assertTrue(await { next = follow(next!!)?.get() ?: next; next is MainActivity })
        // The first-launch flag must be cleared after the full first run; the second start below
        // depends on it.
        assertFalse(AppPreference.isFirstLaunch(app))
        // The video lists' view type and sort order are loaded on the first run too.
        assertEquals(0, VIEW_TYPE.value)
        assertEquals(2, SORT_TYPE.value)
        // The chosen language applies to the app's screens.
        assertEquals("es", next!!.resources.configuration.locales[0].language)

        // The next start: splash, then straight to the main screen.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: android.app.Activity? = null
        assertTrue(await { started = follow(again)?.get(); started != null })
        assertTrue("next start shows ${started?.javaClass?.simpleName}", started is MainActivity)
    }

    @Test
    fun theFirstRunLeavesTheSplashAlsoWhenTheSplashAdIsSwitchedOff() {
        allowNotifications()
        online()
        // splashAdRemote is a global flag on AdsManager; the finally sets it back to true so later
        // tests in the process are not affected.
        AdsManager.splashAdRemote = false
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(await { splashScreen(splash) is LanguagesSelectionFragment })
        } finally {
            AdsManager.splashAdRemote = true
        }
    }

    @Test
    fun bottomBarSwitchesSectionsAndExitPageCancelsOrLeaves() {
        allowNotifications()
        // Built directly, without the splash, because this test concerns only the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.navController!!
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Each bottom bar item id is also a nav destination id, so selecting an item must make
        // that destination current; the resource name in the message tells which item failed.
        for (section in listOf(R.id.homeAudioFragment, R.id.shortListFragment, R.id.downloaderMainFragment,
                R.id.toolFragment1, R.id.homeFragment1)) {
            bar.selectedItemId = section
            idle(500)
            assertEquals(main.resources.getResourceEntryName(section), section, nav.currentDestination?.id)
        }

        // Back on a section: the toast once, then the exit page.
        for (section in listOf(R.id.shortListFragment, R.id.homeFragment1)) {
            bar.selectedItemId = section
            idle(500)
            // The first back only shows the tap-to-exit toast and stays on the section; the second
            // opens exitFragment with the bar hidden, and Cancel returns to the section with the
            // bar shown again.
            main.onBackPressedDispatcher.onBackPressed()
            assertEquals(main.getString(R.string.tap_to_exit), ShadowToast.getTextOfLatestToast())
            assertEquals(section, nav.currentDestination?.id)
            main.onBackPressedDispatcher.onBackPressed()
            idle(500)
            assertEquals(R.id.exitFragment, nav.currentDestination?.id)
            assertEquals(View.GONE, bar.visibility)
            main.findViewById<View>(R.id.btnCancel).performClick()
            idle(500)
            assertEquals(section, nav.currentDestination?.id)
            assertEquals(View.VISIBLE, bar.visibility)
        }

        // Two more backs (toast, then exit page) reach the exit page again, where Exit starts
        // ExitAdActivity and finishes the main activity.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        idle(500)
        main.findViewById<View>(R.id.btnExit).performClick()
        // nextStartedActivity yields the intent the main activity sent, which is then launched by
        // hand with that same intent.
        val closing = shadowOf(main).nextStartedActivity
        assertEquals(ExitAdActivity::class.java.name, closing.component?.className)
        assertTrue(main.isFinishing)
        // The closing screen shows the time spent in the app, then closes it.
        val exit = Robolectric.buildActivity(ExitAdActivity::class.java, closing).setup().get()
        idle(100)
        assertTrue(exit.findViewById<TextView>(R.id.third).text.contains("minutes"))
        // Nine more seconds of clock must be enough for the closing screen to finish by itself.
        idle(9_000)
        assertTrue(exit.isFinishing)
    }

    @Test
    fun themeChosenInSettingsIsSaved() {
        allowNotifications()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Navigating straight to themeFragment skips the settings screens that lead there.
        controller.get().navController!!.navigate(R.id.themeFragment)
        idle(500)
        val themes = controller.get().findViewById<RecyclerView>(R.id.rvThemes)
        // Row 1 is the second theme; the saved name must be THEME_NAMES[1], so the list order must
        // match the order of THEME_NAMES.
        themes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.themeBackground).performClick()
        controller.get().findViewById<View>(R.id.btnApplyTheme).performClick()
        idle(500)
        assertEquals(AppUtils.THEME_NAMES[1], AppUtils.getSavedTheme(app))
    }
}
