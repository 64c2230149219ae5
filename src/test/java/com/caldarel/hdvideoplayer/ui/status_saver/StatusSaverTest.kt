/*
 * Tests the status saver screen, reached from MainActivity and from WhatsappRefActivity. Files are
 * written into the messaging apps' status folders on external storage with chosen modified times,
 * and the screen is opened through navigation. The Recent and Saved tab lists are found by the
 * pager's f0 and f1 fragment tags and laid out so their rows exist. count() returns -1 while a
 * tab's page or list is missing, so the waits keep polling.
 */
package com.caldarel.hdvideoplayer.ui.status_saver

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.caldarel.hdvideoplayer.ui.video_downloader.guidance.DownloadGuidanceHolderFragment
import com.caldarel.hdvideoplayer.whatsapprefrerence.WhatsappRefActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StatusSaverTest {
    /**
     * Robolectric's external storage root; every status folder and the saved copy live under it.
     */
    private val root = Environment.getExternalStorageDirectory()
    private lateinit var main: MainActivity

    /**
     * Creates the folder, writes the file's own name as its content, and sets the modified time
     * that the tests use to order the recent list.
     */
    private fun status(folder: String, name: String, modified: Long) =
        File(root, folder).apply { mkdirs() }.let { File(it, name) }.apply { writeText(name); setLastModified(modified) }

    /**
     * The status home is the primary navigation fragment of the nav host's child manager, two
     * managers below the activity.
     */
    private fun home(): StatusHomeFragment = main.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as StatusHomeFragment

    /** The list of the Recent (f0) or Saved (f1) tab, laid out. */
    private fun list(tab: Int): RecyclerView? {
        // ViewPager2 tags its pages "f" plus the position; a page not yet created gives null.
        val page: Fragment = home().childFragmentManager.findFragmentByTag("f$tab") ?: return null
        return page.view?.findViewById<RecyclerView>(R.id.recyclerViewVideo)?.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
    }

    /**
     * -1 stands for no list yet, as distinct from an empty one.
     */
    private fun count(tab: Int) = list(tab)?.adapter?.itemCount ?: -1

    private fun open() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController!!.navigate(R.id.statusSaverFragment)
    }

    @Test
    fun recentStatusesAreListedAndASavedOneIsCopiedIntoTheAppsFolderAndListedUnderSaved() {
        val statuses = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
        // Of the five files written below, the recent tab is expected to list two; the business
        // file is in the other app's folder.
        status(statuses, "old.jpg", 1_000_000)
        val video = status(statuses, "new.mp4", 2_000_000)
        status(statuses, ".nomedia", 3_000_000)
        status(statuses, "notes.txt", 3_000_000)
        status("WhatsApp Business/Media/.Statuses", "business.mp4", 3_000_000)

        // From Android 13 the images need their own right: with only videos allowed, the tab asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        open()
        // Saved starts empty or not yet created; coerceAtLeast turns a missing list's -1 into 0.
        await { count(0) == 2 }
        assertEquals(0, count(1).coerceAtLeast(0))
        val ask = home().childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.permission)
        // The permission prompt stays visible because only the video right was granted.
        assertEquals(View.VISIBLE, ask.visibility)

        // Newest first: the video is the first tile; its save button copies it.
        list(0)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.recent_downloadfile).performClick()
        // Saved copies go to Downloads/ZM_Status under the same file name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_Status/new.mp4")
        await { saved.isFile }
        // Each file's content is its own name, so equal text shows that the copy came from
        // new.mp4.
        assertEquals(video.readText(), saved.readText())

        // Moving the pager to page 1 creates the Saved tab's page.
        main.findViewById<ViewPager2>(R.id.wa_viewPager).currentItem = 1
        await { count(1) == 1 }
        // The saved status no longer offers saving in the recent list.
        await { list(0)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.recent_downloadfile).visibility == View.GONE }

        // The business switch reads the business app's folder instead.
        main.findViewById<View>(R.id.wa_toggle).performClick()
        // Only business.mp4 is in the business folder, so the count drops to one.
        await { count(0) == 1 }
    }

    @Test
    fun theWhatsAppReferenceScreenOpensTheStatusSaverOrTheDownloadGuide() {
        // Built without a "where" extra, the screen is expected to host the status saver.
        val status = Robolectric.buildActivity(WhatsappRefActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status.supportFragmentManager.findFragmentById(R.id.whats_container_view) is StatusHomeFragment)
        assertEquals(status.getString(R.string.status_saver), status.findViewById<TextView>(R.id.tvName).text.toString())

        // With "where" set to "download", it hosts the download guidance instead.
        val guide = Robolectric.buildActivity(WhatsappRefActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WhatsappRefActivity::class.java).putExtra("where", "download")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.supportFragmentManager.findFragmentById(R.id.whats_container_view) is DownloadGuidanceHolderFragment)
    }
}
