/*
 * Drives a real first launch under Robolectric with native graphics and captures each screen along
 * the way. The StartScreens helpers grant notifications, report a network, advance the main looper
 * and start whichever activity the previous one launched. shot numbers every capture through the
 * counter n, so the files sort in the order they were taken. The test asserts only that each
 * expected screen is reached; the texts and pictures stay in target/app-run for a person to look
 * at.
 */
package com.caldarel.hdvideoplayer.start

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.languages.LanguagesSelectionFragment
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity
import com.caldarel.hdvideoplayer.start.StartScreens.allowNotifications
import com.caldarel.hdvideoplayer.start.StartScreens.await
import com.caldarel.hdvideoplayer.start.StartScreens.follow
import com.caldarel.hdvideoplayer.start.StartScreens.idle
import com.caldarel.hdvideoplayer.start.StartScreens.online
import com.caldarel.hdvideoplayer.start.StartScreens.record
import com.caldarel.hdvideoplayer.start.StartScreens.splashScreen
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (MyApplication, then the launcher SplashActivity) and goes through
 * the first run: language choice, onboarding, main screen. Each screen's texts and picture are
 * written to target/app-run/NN-screen.txt and .png. Run it alone with `mvn -B test -Dtest=AppRun`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    private val dir = File("target/app-run")
    /**
     * Incremented before use, so the first capture is numbered 01.
     */
    private var n = 0

    private fun shot(activity: Activity, name: String, note: String = "") {
        // Example: the third call, with name "language-chosen", writes 03-language-chosen.txt and
        // 03-language-chosen.png, and prints the same texts so they appear in the test log.
        val texts = record(activity, dir, "%02d-%s".format(++n, name), note)
        println("APP-RUN %02d %s: %s".format(n, name, texts))
    }

    @Test
    fun firstRun() {
        // Cleared first so that a previous run's captures cannot mix with this run's.
        dir.deleteRecursively()
        allowNotifications()
        online()

        // setup() takes the activity through create, start, resume and visible, as a launcher
        // start would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1_000)
        shot(splash, "splash")

        // The splash goes on to the language choice (its ad never fills).
        assertTrue("language screen, not ${splashScreen(splash)}", await { splashScreen(splash) is LanguagesSelectionFragment })
        idle(500)
        shot(splash, "language")
        val list = splash.findViewById<RecyclerView>(R.id.rvLanguage)
        // Position 0 is the first language row; its holder exists only because the list was laid
        // out during the idle above.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(200)
        shot(splash, "language-chosen", "English tapped")
        // The same Done control (textView20) that StartFlowTest taps after choosing a language.
        splash.findViewById<View>(R.id.textView20).performClick()

        // Language done: the onboarding pages, each with its Next button.
        var onboarding: Activity? = null
        // The assignment inside the lambda keeps the started activity; follow returns null until
        // the splash has started one.
        assertTrue("onboarding", await { onboarding = follow(splash)?.get(); onboarding != null })
        assertTrue(onboarding is OnBoardingActivity)
        // Each page is captured before its Next is tapped; the page fragment can be null, which
        // gives an empty note.
        val next = StartScreens.throughOnboarding(onboarding as OnBoardingActivity) { page, fragment ->
            shot(onboarding!!, "onboarding-$page", fragment?.javaClass?.simpleName.orEmpty())
        }

        // The last page hands over to the app open ad screen, which goes on to the main screen.
        var main: Activity? = next
        // Onboarding may hand over straight to MainActivity, or to an intermediate screen that
        // must be followed in turn.
        if (main !is MainActivity) {
            assertNotNull("after onboarding", main)
            // "?: main" keeps the current activity while it has started nothing yet, so the wait
            // retries on it until MainActivity appears or the 30 s clock limit passes.
            assertTrue("main screen", await { main = follow(main!!)?.get() ?: main; main is MainActivity })
        }
        // One second of clock lets the main screen's fragments and lists settle before the last
        // capture.
        idle(1_000)
        shot(main!!, "main")
    }
}
