/*
 * Checks the cleanup tools against an in-memory Room database: the duplicate, large-file and
 * watched lists, their one-shot reads in the overview, deleting checked videos, and clearing a
 * selection on the live screens. Rows go in through the DAO and files are written under external
 * storage's Movies folder. Each view model is built on a repository over that database, so what a
 * list returns depends only on the rows and files its test makes.
 */
package com.caldarel.hdvideoplayer.ui.cleanup

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.app_vault.SharedMedia
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupVideos
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel
import com.caldarel.hdvideoplayer.ui.videos.VideoStore
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanupToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new class instance per test, so each test gets its own empty database; queries
     * are allowed on the main thread, which is where these tests call the DAO.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = Repository(db)

    @After
    fun close() = db.close()

    /**
     * Creates Movies if needed and overwrites the file, returning it so its path can go into a
     * row.
     */
    private fun file(name: String, text: String) =
        File(Environment.getExternalStorageDirectory(), "Movies/$name").apply { parentFile!!.mkdirs(); writeText(text) }

    private fun keep(vararg videos: Video) = runBlocking { videos.forEach { db.dao().insertVideo(it) } }

    @Test
    @Config(application = MyApplication::class)
    fun duplicatesAreTheVideosWithTheSameBytesAndAllButOneGetChecked() = runBlocking {
        // "c" is kept as the video lists keep it: its content uri, no path.
        val c = VideoStore.install().add(3, "c", File(Environment.getExternalStorageDirectory(), "Movies"), added = 3)
        // Gives "c" the same bytes as "a"; c's row below has only its content uri, so matching it
        // means reading through that uri.
        file("c.mp4", "same bytes")
        keep(
            Video(id = 1, title = "a", orignalpath = file("a.mp4", "same bytes").path),
            Video(id = 2, title = "b", orignalpath = file("b.mp4", "other text").path),
            Video(id = 3, title = "c", contentUri = c.toString()),
            Video(id = 4, title = "d", orignalpath = file("d.mp4", "short").path),
            Video(id = 5, title = "e", orignalpath = File(app.filesDir, "gone.mp4").path),
        )
        // Only a and c share content: b has other text, d has other text and length, and e's file
        // does not exist, so each is left out.
        val found = DuplicateViewmodel(repository).duplicateDate.first()
        assertEquals(listOf(1L, 3L), found.map { it.id })
        assertEquals(found, CleanupViewModel(repository).getDuplicateDate().first())

        // All but the first are checked: of [1, 3] only 3 is, and video 1 stays unchecked.
        val checked = CleanupVideos.checkAllButOne(found)
        assertEquals(listOf(3L), checked.map { it.id })
        assertFalse(found[0].isChecked)
    }

    @Test
    fun largeFilesAreTheVideosAboveTheChosenSizeLargestFirst() = runBlocking {
        keep(
            Video(id = 1, title = "small", size = "24.90 MB"),
            Video(id = 2, title = "big", size = "30.00 MB"),
            Video(id = 3, title = "huge", size = "1.20 GB"),
            Video(id = 4, title = "kb", size = "900.00 KB"),
        )
        // Sizes are parsed from their text. At 25 MB, 24.90 MB and 900 KB fall out, and 1.20 GB
        // sorts before 30 MB; at 100 MB only the gigabyte file is left.
        assertEquals(listOf(3L, 2L), LargeFileViewModel(repository).getLargerFilesFromDbStorage(25).first()!!.map { it.id })
        assertEquals(listOf(3L), LargeFileViewModel(repository).getLargerFilesFromDbStorage(100).first()!!.map { it.id })
        // The overview's list, given no argument, also keeps 30 MB and drops 24.90 MB.
        assertEquals(listOf(3L, 2L), CleanupViewModel(repository).getLargerFilesFromDbStorage().first()!!.map { it.id })
    }

    @Test
    fun watchedVideosAreTheOnesPlayedPastNinetyPercent() = runBlocking {
        keep(
            Video(id = 1, title = "done", playedOver90Percent = true, updatedTimeStump = 1),
            Video(id = 2, title = "half", playedPercentage = 50),
            Video(id = 3, title = "done too", playedOver90Percent = true, updatedTimeStump = 2),
        )
        // Only rows flagged past 90 percent are listed, newest update first: timestamps 2 then 1
        // give [3, 1], and the half-played row is left out.
        assertEquals(listOf(3L, 1L), CleanupViewModel(repository).getEntitiesPlayedCompletely().first().map { it.id })
    }

    @Test
    fun theOverviewReadsEachListOnceSoItsTotalCountsEachVideoOnce() = runBlocking {
        keep(Video(id = 1, title = "big", size = "30.00 MB", playedOver90Percent = true))
        val overview = CleanupViewModel(repository)
        // Each list ends after one emission: a later write to the table adds nothing to the total.
        withTimeout(5_000) {
            // toList returns only once a list completes, so a list that kept watching the table
            // would run into the timeout and fail; one row gives exactly one emission each.
            assertEquals(1, overview.getLargerFilesFromDbStorage().toList().size)
            assertEquals(1, overview.getDuplicateDate().toList().size)
            assertEquals(1, overview.getEntitiesPlayedCompletely().toList().size)
        }
    }

    @Test
    fun deletingTheCheckedVideosRemovesTheirFilesAndRows() = runBlocking {
        // Both files are in the media store, but only doomed's URI is handed to the delete.
        val media = SharedMedia.install()
        val doomed = file("x.mp4", "x")
        val kept = file("y.mp4", "y")
        val uri = media.add(doomed)
        media.add(kept)
        keep(Video(id = 1, title = "x", size = "40 MB"), Video(id = 2, title = "y", size = "40 MB"))
        val viewModel = LargeFileViewModel(repository)

        viewModel.performDeleteImages(listOf(uri), app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isForDelete.value)
        assertFalse(doomed.exists())
        assertTrue(kept.exists())

        // Files and rows are removed separately: once row 1 goes, only y's 40 MB row passes the 25
        // MB bar.
        viewModel.deleteDBData(listOf(1L))
        assertEquals(listOf(2L), viewModel.getLargerFilesFromDbStorage(25).first()!!.map { it.id })
    }

    @Test
    @Config(application = MyApplication::class, qualifiers = "w360dp-h740dp")
    fun clearingTheSelectionOnTheLargeAndWatchedScreensDropsTheRowsPickedBefore() {
        // Each pass installs its own media provider and files and starts a fresh main screen.
        for (screen in listOf(R.id.largerFilesFragment, R.id.watchedvideosFragment)) {
            val media = SharedMedia.install()
            val picked = file("picked.mp4", "p")
            val deleted = file("deleted.mp4", "d")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Rows go into the database the running app reads, reached through its own view
            // model's repository.
            val dao = ViewModelProvider(main)[SinglePlaylistViewModel::class.java].repository.localRepo.dao()
            runBlocking {
                // On both screens "picked" lists first: 50 MB beats 40 MB on the large-file list,
                // and timestamp 2 beats 1 on the watched list.
                dao.insertVideo(Video(id = 1, title = "picked", size = "50 MB", contentUri = media.add(picked).toString(),
                    playedOver90Percent = true, updatedTimeStump = 2))
                dao.insertVideo(Video(id = 2, title = "deleted", size = "40 MB", contentUri = media.add(deleted).toString(),
                    playedOver90Percent = true, updatedTimeStump = 1))
            }
            main.navController!!.navigate(screen)
            val shown = { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView() }
            val rows = { shown().findViewById<RecyclerView>(R.id.video_rv) }
            await { rows().childCount == 2 }
            // "picked" (listed first) is checked, then select-all is turned on and off, then "deleted" is checked.
            rows().getChildAt(0).performClick()
            // Each tap is followed by a looper idle, so the list has redrawn before the next tap
            // and before the checkbox is read.
            repeat(2) { shown().findViewById<View>(R.id.select_all_check).performClick(); shadowOf(Looper.getMainLooper()).idle() }
            assertFalse(rows().getChildAt(0).findViewById<CheckBox>(R.id.bus_route_list_item_reminder).isChecked)
            rows().getChildAt(1).performClick()
            shown().findViewById<View>(R.id.btnDelete).performClick()
            // Deletion is not finished when the click returns, so the test waits for the file to
            // go; "picked" surviving shows the earlier pick was cleared.
            await { !deleted.exists() }
            assertTrue(picked.exists())
        }
    }
}
