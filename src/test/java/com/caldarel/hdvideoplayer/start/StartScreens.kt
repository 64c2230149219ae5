/*
 * Helpers shared by the start tests, all working on the one Robolectric application and its paused
 * main looper. Time moves only when idle or await advances that looper, so a helper that expects a
 * screen to change only sees the change after enough clock has run. follow turns the intent an
 * activity sent into a running activity. throughOnboarding and splashScreen find the current page
 * inside the onboarding pager and the splash nav host. texts and record capture what a screen
 * shows, for AppRun.
 */
package com.caldarel.hdvideoplayer.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** What the start tests share: the clock, the hand-over between activities and what a screen shows. */
internal object StartScreens {

    /**
     * A getter, so each call reads the current test's application rather than one kept from an
     * earlier test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The user allows notifications when Android asks (the splash asks before it goes on). */
    fun allowNotifications() {
        // Granted on the shadow, so the permission check passes without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The device is on a network with internet (ad loads still fail: the ad stand-ins never fill). */
    fun online() {
        // The shadow connectivity manager reports these capabilities for its active network, which
        // is what a check for internet reads.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper's clock forward by [ms], in small steps, as time passes on a device. */
    fun idle(ms: Long) {
        // Steps of 100 ms let delayed posts run in order as the clock reaches them. Example:
        // idle(250) advances 100, then 100, then 50, as left goes 250, 150, 50.
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100L, left)))
            left -= 100
        }
    }

    /** Lets the clock run (bounded) until [done] holds; true if it did. */
    fun await(limitMs: Long = 30_000, done: () -> Boolean): Boolean {
        // Counts clock time, not wall time: the default limit of 30000 allows 300 rounds of 100
        // ms. Each round also sleeps 2 ms of real time so background threads can finish and post
        // back.
        var waited = 0L
        while (!done()) {
            // The condition is tested before the limit, so a condition that is already true
            // returns at once without moving the clock.
            if (waited >= limitMs) return false
            idle(100); waited += 100
            Thread.sleep(2)
        }
        return true
    }

    /** Starts the activity that [from] started last (as Android would), or null if none. */
    fun follow(from: Activity): ActivityController<out Activity>? {
        // nextStartedActivity takes the intent off Robolectric's list of started activities, so
        // each one is followed only once; a later call gets the next intent or null.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Taps Next on each onboarding page (calling [onPage] first with its number and fragment) until
     * the onboarding hands over to the next activity, which is returned once started.
     */
    fun throughOnboarding(ob: OnBoardingActivity, onPage: (Int, Fragment?) -> Unit = { _, _ -> }): Activity? {
        val pager = ob.findViewById<ViewPager2>(R.id.viewPager2)
        // At most ten pages; if no activity has been started by then, the result is null.
        for (page in 1..10) {
            idle(500)
            // ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its
            // item id, so this finds the fragment of the page being shown.
            val fragment = ob.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
            onPage(page, fragment)
            // Pages use either btn_next or next_button; a page with neither fails the test with
            // its number and class.
            val next = fragment?.view?.findViewById<View>(R.id.btn_next)
                ?: fragment?.view?.findViewById(R.id.next_button)
                ?: error("no Next button on onboarding page $page (${fragment?.javaClass?.simpleName})")
            next.performClick()
            idle(500)
            // Checked after every tap, so the last page's Next returns the started activity
            // without reading another page.
            follow(ob)?.let { return it.get() }
        }
        return null
    }

    /** The screen shown in the splash's nav host (splash_graph). */
    fun splashScreen(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts the screen shows: every shown TextView (and Button) with text, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false when the view or any of its parents is not visible, so hidden
            // subtrees are skipped whole.
            if (!v.isShown) return
            if (v is TextView) {
                val t = v.text?.toString()?.trim().orEmpty()
                if (t.isNotEmpty()) out += t
            }
            // Children are visited depth first in index order, so the list follows the order of
            // the view tree.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Writes [name].txt (the screen's texts) and [name].png (the screen drawn) under [dir]. */
    fun record(activity: Activity, dir: File, name: String, note: String = ""): List<String> {
        dir.mkdirs()
        val texts = texts(activity)
        File(dir, "$name.txt").writeText(
            "screen: ${activity.javaClass.simpleName}${if (note.isEmpty()) "" else " ($note)"}\n" +
                texts.joinToString("\n") + "\n"
        )
        val decor = activity.window.decorView
        // A decor that has not been laid out has a width or height of 0, and createBitmap rejects
        // zero sizes, so the display size is used instead.
        val w = decor.width.takeIf { it > 0 } ?: activity.resources.displayMetrics.widthPixels
        val h = decor.height.takeIf { it > 0 } ?: activity.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless; the quality value of 100 has no effect for it.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return texts
    }
}
