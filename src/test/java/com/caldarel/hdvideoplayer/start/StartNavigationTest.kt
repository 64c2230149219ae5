/*
 * Opens every destination of the main nav graph, each in its own fresh MainActivity, and collects
 * every failure instead of stopping at the first. The first pass only reads the graph's ids. The
 * vault PIN and shared storage are then set up so that screens which check them show themselves
 * rather than redirect. Arguments come from requiredArgs, filled by type, plus the objects in
 * extras that some screens read. The use helper always tears the activity down, so nothing from
 * one screen reaches the next.
 */
package com.caldarel.hdvideoplayer.start

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import com.caldarel.hdvideoplayer.start.StartScreens.allowNotifications
import com.caldarel.hdvideoplayer.start.StartScreens.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import androidx.media3.session.MediaSessionService
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every destination of nav_graph opens from the main screen: a fresh MainActivity's NavController
 * navigates to it with the arguments its Args need, and after the clock has run it is the current
 * destination (a dialog or bottom sheet counts as open when shown), with no exception on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StartNavigationTest {

    @Test
    fun everyDestinationOfTheGraphOpensFromTheMainScreen() {
        allowNotifications()
        // Robolectric connects a bound service only to a binder a test hands it; the music service's
        // session can't bind here, so the mini player's controller never connects (Robolectric).
        shadowOf(StartScreens.app).declareActionUnbindable(MediaSessionService.SERVICE_INTERFACE)
        // This activity is torn down right away; only the list of ids is needed from it.
        val ids = Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            c.get().navController!!.graph.map { it.id }
        }
        // The vault has a PIN (else its unlock screen hands over to creating one).
        AppVaultManager(StartScreens.app).apply {
            // A question and answer are saved as well, because the unlock screen also sends to PIN
            // creation when there is no security question (see AppVaultTest).
            savePin("1234"); saveSecurityQuestion("Pet?"); saveSecurityAnswer("cat")
        }
        // A device has shared storage (the all-files check reads it).
        ShadowEnvironment.addExternalDir("sdcard")
        val failures = mutableListOf<String>()
        // A fresh activity per destination keeps one destination's back stack or open dialog from
        // affecting the next.
        for (id in ids) {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
                val nav = c.get().navController!!
                val destination = nav.graph.findNode(id)!!
                val name = c.get().resources.getResourceEntryName(id)
                try {
                    // The start destination is already current after setup and is not navigated
                    // to. Every other destination gets its required arguments merged with any
                    // extras stored under its resource name.
                    if (id != nav.graph.startDestinationId) nav.navigate(id, requiredArgs(destination).apply { putAll(extras[name] ?: Bundle()) })
                    // 1.5 s of clock lets fragments, dialogs and the work they post run before the
                    // check.
                    idle(1_500)
                    // A destination that hands over to another one right away is recorded with the
                    // name of the destination actually shown.
                    if (nav.currentDestination?.id != id) {
                        failures += "$name: shows ${nav.currentDestination?.displayName} instead"
                    }
                } catch (t: Throwable) {
                    var root = t
                    // Walks down to the innermost cause, stopping if a cause points at itself,
                    // because that root exception names the actual problem.
                    while (root.cause != null && root.cause !== root) root = root.cause!!
                    // Each failure becomes one line: the root's type, the first line of its
                    // message, its top four frames, and the first frame of the outer throwable
                    // that is in the app's own package.
                    failures += "$name: ${root.javaClass.simpleName}: ${root.message?.lineSequence()?.first()}" +
                        " at ${root.stackTrace.take(4).joinToString(" < ")}" +
                        " (app: ${t.stackTrace.firstOrNull { it.className.startsWith("com.caldarel") }})"
                }
            }
        }
        // The message lists every failure, so a single run reports all of them.
        assertEquals("destinations that failed to open:\n" + failures.joinToString("\n"), 0, failures.size)
    }

    /** What callers put beside the graph's arguments (objects the screens read from the bundle). */
    private val extras = mapOf(
        "fileInfoBottomSheet" to Bundle().apply {
            putSerializable("audio", Audio(id = 1, title = "Song", path = "/sdcard/Music/song.mp3"))
        },
        "videoDetailFragment" to Bundle().apply {
            putSerializable("videoEntity", VideoEntity(id = 1, displayName = "clip.mp4", videoPath = "/sdcard/clip.mp4"))
        }
    )

    /** The arguments of [destination] that have no default in the graph (its Args require them). */
    private fun requiredArgs(destination: NavDestination): Bundle = Bundle().apply {
        // Only arguments without a graph default are filled. Any other type raises an error naming
        // the key and type; the error is thrown inside the loop's try, so it is recorded as that
        // destination's failure.
        destination.arguments.filterValues { !it.isDefaultValuePresent }.forEach { (key, arg) ->
            when (arg.type) {
                NavType.StringType -> putString(key, "Movies")
                NavType.LongType -> putLong(key, 1L)
                NavType.IntType -> putInt(key, 0)
                NavType.BoolType -> putBoolean(key, false)
                else -> error("no value for $key of ${arg.type}")
            }
        }
    }

    /**
     * Runs the block, then pauses, stops and destroys the activity; runCatching keeps a teardown
     * failure from hiding the block's result or exception.
     */
    private inline fun <T> org.robolectric.android.controller.ActivityController<MainActivity>.use(
        block: (org.robolectric.android.controller.ActivityController<MainActivity>) -> T
    ): T = try { block(this) } finally { runCatching { pause().stop().destroy() } }
}
