/*
 * Runs MainActivity on a 360x740 dp configuration over three fake device videos and checks the
 * shorts list and the shorts pager. startWithThreeVideos resets the sort type, grants media
 * permissions, seeds VideoStore and waits until the home list holds all three videos. The tests
 * then navigate to the shorts list and compare the duration text of its rows with what length
 * formats. SHORT_SORT_TYPE is global state read by both the list and the pager, so each test sets
 * it back to 2 at the end.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SHORT_SORT_TYPE
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.testing.shown
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.shorts.shorts_list.ShortListFragment
import com.caldarel.hdvideoplayer.ui.videos.VideoStore
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment
import com.caldarel.hdvideoplayer.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** On a 360x740 dp phone: the home screen's chain of controls leaves its tabs no room on a smaller one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w360dp-h740dp")
class ShortsListTest {
    private lateinit var main: MainActivity

    /** The durations the shorts list shows, top to bottom. */
    private fun shownDurations(): List<String> {
        // shown returns null until the list fragment is on screen. The empty result keeps await
        // polling instead of failing.
        val list = main.shown<ShortListFragment>()?.view?.findViewById<RecyclerView>(R.id.rvShortsList) ?: return emptyList()
        // RecyclerView binds view holders only for rows that fit. Measuring and laying it out at
        // 480x3000 px leaves room for all three rows. Otherwise findViewHolderForAdapterPosition
        // would return null, and mapNotNull would silently drop those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        return (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.time)?.text?.toString()
        }
    }

    /**
     * Seconds are turned into milliseconds for getDurationString. For example, length(90) formats
     * 90 000 ms, matching the first video's duration.
     */
    private fun length(seconds: Long) = AppUtils.getDurationString(seconds * 1000)

    /** Three device videos (one 90 s, two 30 s, three 60 s, newest last); the app starts on them. */
    private fun startWithThreeVideos() {
        // Sort type 2 gives the newest-first order that the first assertions of both tests rely
        // on.
        SHORT_SORT_TYPE.value = 2
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Added times of 100, 200 and 300 make "three" the newest. Durations of 90, 30 and 60 s
        // let the order be read from the time column alone.
        val movies = File(Environment.getExternalStorageDirectory(), "Movies")
        VideoStore.install().apply {
            add(1, "one", movies, added = 100, durationMs = 90_000)
            add(2, "two", movies, added = 200, durationMs = 30_000)
            add(3, "three", movies, added = 300, durationMs = 60_000)
        }
        // Permissions and the store are set before the activity is built, so they already hold on
        // its first start.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home lists the device's videos and keeps them, as on every start.
        await { (main.shown<AllVideoFragment>()?.binding?.videoRv?.adapter as? VideoAdapter)?.list?.size == 3 }
    }

    @Test
    fun theShortsListShowsTheDevicesVideosInTheChosenOrder() {
        startWithThreeVideos()
        val nav = main.navController!!
        nav.navigate(R.id.shortListFragment)
        // Newest first by default.
        await { shownDurations() == listOf(length(60), length(30), length(90)) }

        // Sorted by length, shortest first, in the shorts sorting dialog.
        nav.navigate(R.id.shortSortingDialogue)
        // The sort dialog's view must exist before its radio buttons and OK button can be clicked.
        await { main.shown<ShortSortingDialogue>()?.view != null }
        val dialog = main.shown<ShortSortingDialogue>()!!.requireView()
        // Choosing length, then sub2, then OK must store 7 in SHORT_SORT_TYPE, the value the next
        // assertion checks.
        dialog.findViewById<View>(R.id.radioLength).performClick()
        dialog.findViewById<View>(R.id.sub2).performClick()
        dialog.findViewById<View>(R.id.tvOk).performClick()
        assertEquals(7, SHORT_SORT_TYPE.value)
        // Popping the list inclusively and navigating again builds a new list fragment, which
        // reads the new sort type. The expected order is then 30, 60 and 90 s.
        nav.popBackStack(R.id.shortListFragment, true)
        nav.navigate(R.id.shortListFragment)
        await { shownDurations() == listOf(length(30), length(60), length(90)) }
        // The global sort type goes back to newest-first so later tests start from the default.
        SHORT_SORT_TYPE.value = 2
    }

    @Test
    fun aTappedShortOpensPlayingNextHasItsPlayerAndASortPlaysTheFirst() {
        startWithThreeVideos()
        main.navController!!.navigate(R.id.shortListFragment)
        // All three rows must be bound before the one at position 1 can be tapped.
        await { shownDurations().size == 3 }
        // Newest first: three, two, one; the second is tapped.
        main.shown<ShortListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvShortsList)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping a short opens the pager with the whole list of three videos, not just the tapped
        // one.
        await { main.shown<ShortsFragment>()?.view?.findViewById<ViewPager2>(R.id.rv_video)?.adapter?.itemCount == 3 }
        val pager = main.shown<ShortsFragment>()!!.requireView().findViewById<ViewPager2>(R.id.rv_video)
        val shorts = pager.adapter as VideoShortsAdapter
        // A page counts as playing only when the adapter has stored a player for it and that
        // player's playWhenReady is set. A page without a stored player counts as not playing.
        fun playing(page: Int) = shorts.mStoredPlayers[page]?.playWhenReady == true
        // The pager must open on the tapped position, 1, with that page already playing.
        await { pager.currentItem == 1 && playing(1) }
        assertEquals("two", shorts.listvideo[pager.currentItem].title)

        // Next: the next short has a player, and it plays.
        pager.setCurrentItem(2, false)
        // Jumping straight to page 2 must start its player, and page 1's player must stop.
        await { playing(2) }
        assertFalse(playing(1))

        // Sorted by length: the first short (two) plays.
        SHORT_SORT_TYPE.value = 7
        // Changing the global sort type while the pager is open must reorder it by length. "two"
        // (30 s) comes first, the pager returns to page 0, and that page plays.
        await { pager.currentItem == 0 && shorts.listvideo[0].title == "two" && playing(0) }
        SHORT_SORT_TYPE.value = 2
    }
}
