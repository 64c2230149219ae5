/*
 * Exercises the stream screens inside a full MainActivity: checking and opening a typed link, and
 * reaching the history either through its own destination or through the pager behind the home
 * tile. The open extension navigates, idles the main looper so the fragment transaction commits,
 * then returns the nav host's current fragment, so each lookup sees the screen just shown. History
 * rows are written and read off the main thread, so list checks go through awaitMain, which idles
 * and polls.
 */
package com.caldarel.hdvideoplayer.ui.straming

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StreamingScreenTest {

    /**
     * Polls up to 100 times with 20 ms sleeps and never fails by itself, leaving the following
     * assertion to report a timeout.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The !! assumes navigation left a primary navigation fragment; callers cast the result to the
     * screen they expect.
     */
    private fun MainActivity.open(destination: Int): Fragment {
        getNavController()!!.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun aTypedLinkIsCheckedPlayedAndKeptInTheHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stream = activity.open(R.id.streamingFragment) as StreamingFragment
        val field = stream.requireView().findViewById<EditText>(R.id.editText)
        val open = stream.requireView().findViewById<android.view.View>(R.id.openlink)

        // An empty field and a malformed link set different errors, each placed on the field
        // itself.
        field.setText("")
        open.performClick()
        assertEquals(activity.getString(R.string.enter_url), field.error)
        field.setText("not a link")
        open.performClick()
        assertEquals(activity.getString(R.string.check_url_format), field.error)

        // A well-formed link starts the player with the link passed unchanged in the "uri" extra.
        field.setText("https://media.example.com/live/index.m3u8")
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerVideoActivity::class.java.name, started.component?.className)
        assertEquals("https://media.example.com/live/index.m3u8", started.getStringExtra("uri"))

        // The played link should now be the only history row; the wait allows the database write
        // to arrive.
        val history = activity.open(R.id.videoStreamHistoryFragment)
        val rows = history.requireView().findViewById<RecyclerView>(R.id.rv_video_stream)
        awaitMain { (rows.adapter?.itemCount ?: 0) == 1 }
        assertEquals(1, rows.adapter?.itemCount)
    }

    @Test
    fun theHomeStreamTileAndTheToolsActionOpenTheStreamWithItsHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tiles = activity.findViewById<RecyclerView>(R.id.features)
        // The feature tiles are laid out 2000 wide so the tile at position 1, the stream tile, has
        // a view holder that can be clicked.
        tiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY))
        tiles.layout(0, 0, 2000, 300)
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.getNavController()!!
        assertEquals(R.id.videoStreamPagerFragment, nav.currentDestination?.id)
        // The tools screen's action must point at the same pager destination, so both entry points
        // open the same screen.
        assertEquals(R.id.videoStreamPagerFragment,
            nav.graph.findNode(R.id.toolFragment1)?.getAction(R.id.action_toolFragment_to_streamingFragment)?.destinationId)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val pager = host.childFragmentManager.primaryNavigationFragment!!
        // Page 1 is the history; jumping there without smooth scrolling creates the page, but it
        // resumes only after the looper runs, hence the wait.
        pager.requireView().findViewById<ViewPager2>(R.id.vp_video_stream).setCurrentItem(1, false)
        awaitMain { pager.childFragmentManager.fragments.any { it is VideoStreamHistoryFragment && it.isResumed } }
        assertTrue(pager.childFragmentManager.fragments.any { it is VideoStreamHistoryFragment && it.isResumed })
    }
}
