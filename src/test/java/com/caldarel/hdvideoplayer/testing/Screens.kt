/*
 * Small helpers for fragment tests: a bounded wait on the main looper, and lookups across nested
 * fragment managers.
 */
package com.caldarel.hdvideoplayer.testing

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for about three seconds of real time, and fails the test if it never does. */
fun await(done: () -> Boolean) {
    // 150 rounds with a 20 ms sleep give the roughly three seconds; idle runs only the tasks
    // already due and does not move the clock.
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    assertTrue("condition not reached", done())
}

/** Every fragment [fm] holds, with those of their child managers. */
fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The last added fragment of type [T] anywhere in this activity. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
    allFragments(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isAdded }
