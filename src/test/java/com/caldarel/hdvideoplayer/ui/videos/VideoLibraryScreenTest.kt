/*
 * Exercises the video library screens of MainActivity under Robolectric, with a VideoStore
 * installed in setUp that holds three videos in two folders. Each test opens the main screen and
 * waits through await until the all-videos list shows the expected titles. It then drives the UI:
 * row menus through chooseOption, the sort dialog, the folder tab, navigation destinations, search
 * and the file manager. Results are read back from adapters, the navigation controller, started
 * intents, the Room playlist and favourite tables, and the store's own rows. RecyclerViews are
 * measured by hand in layOut, because without that no rows are bound and no view holder can be
 * clicked.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.videolistglobal
import com.caldarel.hdvideoplayer.testing.allFragments
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.testing.shown
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistBottomsheet
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The video library through the main screen: all videos, folders, the options sheet, search, sorting.
 * On a 360x740 dp phone: the home screen's chain of controls leaves the tabs no room on a smaller one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w360dp-h740dp")
class VideoLibraryScreenTest {
    /**
     * Replaced in every setUp, so no test sees rows or renames left by another.
     */
    private lateinit var store: VideoStore
    private lateinit var main: MainActivity
    /**
     * Two folders under external storage. The folder tab groups the videos by these names.
     */
    private val movies = File(Environment.getExternalStorageDirectory(), "Movies")
    private val clips = File(Environment.getExternalStorageDirectory(), "Clips")

    @Before
    fun setUp() {
        // SORT_TYPE is shared state. Clearing it keeps a sort chosen in one test from reordering
        // the list in the next.
        SORT_TYPE.value = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        store = VideoStore.install()
        // The added values give the date order Charlie (300), Alpha (200), Bravo (100), which is
        // the order the list is first expected in. Ids 1 to 3 are what store.title and the media
        // Uris use.
        store.add(1, "Bravo", movies, added = 100)
        store.add(2, "Alpha", movies, added = 200)
        store.add(3, "Charlie", clips, added = 300)
    }

    /**
     * Returns empty rather than failing when the view or a VideoAdapter is missing, so await can
     * poll before the screen exists.
     */
    private fun titles(rv: RecyclerView?): List<String?> = (rv?.adapter as? VideoAdapter)?.list?.map { it.title }.orEmpty()

    /** The main screen on the all-videos tab, once the list shows [count] videos. */
    private fun openAllVideos(count: Int = 3): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return openedList(count)
    }

    private fun openedList(count: Int = 3): RecyclerView {
        // Polls until the adapter's list holds count titles, not merely until the fragment exists.
        await { titles(main.shown<AllVideoFragment>()?.binding?.videoRv).size == count }
        return main.shown<AllVideoFragment>()!!.binding!!.videoRv
    }

    /**
     * A fixed 480 by 1600 px, so rows are bound and their view holders can be found.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
    }

    /** Opens the options sheet of the row [row] and picks the option at [option]. */
    private fun chooseOption(rv: RecyclerView, row: Int, option: Int) {
        layOut(rv)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.video_menu).performClick()
        // Waits for the sheet's view, because its option list does not exist before that.
        await { main.shown<VideoOptionBottomSheetFragment>()?.view != null }
        val options = main.shown<VideoOptionBottomSheetFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_video_option)
        layOut(options)
        options.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun allVideosComeNewestFirstAndTheSortingDialogReordersThem() {
        val rv = openAllVideos()
        assertEquals(listOf("Charlie", "Alpha", "Bravo"), titles(rv))
        // The screen itself lays the rows out (the list has room), and with the permission
        // granted its Allow button is hidden.
        await { rv.childCount > 0 }
        assertFalse(main.findViewById<View>(R.id.allow).isShown)

        main.findViewById<View>(R.id.sort).performClick()
        // The OK button is looked for both in the activity and in the shown fragment's view,
        // whichever holds the dialog.
        await { main.findViewById<View>(R.id.tvOk) != null || main.shown<Fragment>()?.view?.findViewById<View>(R.id.tvOk) != null }
        val dialog = allFragments(main.supportFragmentManager).first { it.javaClass.simpleName == "VideosSortingDialog" }.requireView()
        // It opens on the order the list shows: date, newest first.
        assertEquals(R.id.radioDate, dialog.findViewById<android.widget.RadioGroup>(R.id.radioGroupMainSorting).checkedRadioButtonId)
        dialog.findViewById<View>(R.id.radioName).performClick()
        // Name with sub1 sorts alphabetically, and the stored sort type becomes 0.
        dialog.findViewById<View>(R.id.sub1).performClick()
        dialog.findViewById<View>(R.id.tvOk).performClick()
        await { titles(rv) == listOf("Alpha", "Bravo", "Charlie") }
        assertEquals(0, AppPreference.getSortType(main))
    }

    @Test
    fun foldersGroupTheVideosAndAFolderOpensItsOwnVideos() {
        openAllVideos()
        // Page 1 of the pager is the folder tab.
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        await { main.shown<com.caldarel.hdvideoplayer.ui.folder.FolderFragment>()?.foldersListReference?.size == 2 }
        val folders = main.shown<com.caldarel.hdvideoplayer.ui.folder.FolderFragment>()!!
        // Clips has one video and Movies two. The map does not depend on the order of the folder
        // list.
        assertEquals(mapOf("Clips" to 1, "Movies" to 2), folders.foldersListReference.associate { it.name to it.videoCount })

        val rv = folders.binding!!.folderRv
        layOut(rv)
        // The row is looked up by name, because the test does not fix the folder order.
        val row = folders.foldersListReference.indexOfFirst { it.name == "Movies" }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        await { main.navController?.currentDestination?.id == R.id.videosFragment }
        await { main.shown<VideosFragment>()?.view?.findViewById<RecyclerView>(R.id.video_rv)?.let { titles(it).size } == 2 }
        assertEquals(setOf("Alpha", "Bravo"), titles(main.shown<VideosFragment>()!!.requireView().findViewById(R.id.video_rv)).toSet())

        // The premium dialog's "go pro" opens the pro panel without the banner; back, it shows again.
        com.caldarel.hdvideoplayer.start.StartScreens.online()
        main.shown<VideosFragment>()!!.onUnlockThemeClick()
        await { main.navController?.currentDestination?.id == R.id.propanel }
        assertEquals(View.GONE, main.binding.bannerContainer.visibility)
        main.navController!!.popBackStack()
        await { main.shown<VideosFragment>()?.view != null }
        assertEquals(View.VISIBLE, main.binding.bannerContainer.visibility)
    }

    @Test
    fun aTappedVideoOpensThePlayerOnTheWholeList() {
        val rv = openAllVideos()
        layOut(rv)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var started: Intent? = null
        // nextStartedActivity hands each intent out only once, so the first non-null one is kept
        // across polls.
        await { started = started ?: shadowOf(main).nextStartedActivity; started != null }
        assertEquals(PlayerVideoActivity::class.java.name, started!!.component?.className)
        // The tapped row is position 1, Alpha. The player is handed the whole list, in screen
        // order, through videolistglobal.
        assertEquals("1", started!!.getStringExtra("id"))
        assertEquals(listOf("Charlie", "Alpha", "Bravo"), videolistglobal.map { it.title })
    }

    @Test
    fun theFavouriteOptionPutsTheVideoOnTheFavouritesScreenAndTakesItOffThereOnly() {
        val rv = openAllVideos()
        // Row 1 is Alpha, and option 1 is the favourite toggle.
        chooseOption(rv, 1, 1)
        main.navController!!.navigate(R.id.favoriteVideoFragment)
        // The favourite is written on the IO dispatcher; the screen reloads on its own trigger.
        await {
            // Setting the trigger on every poll makes the screen reload until the IO write has
            // landed.
            com.caldarel.hdvideoplayer.ui.fragments.FavoriteVideoFragment.refreshTrigger.value = true
            main.shown<com.caldarel.hdvideoplayer.ui.fragments.FavoriteVideoFragment>()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1
        }

        // Alpha stands in another playlist too; the same option now removes the favourite.
        val db = ViewModelProvider(main)[SinglePlaylistViewModel::class.java].repository.localRepo
        // insert returns the new playlist's id, which is used as playlist_id for Alpha's entry.
        val trips = runBlocking { db.playlistDao().insert(PlaylistModel(name = "Trips")) }
        runBlocking { db.playlistDao().insertVideoToPlayList(VideoEntityPlayList(id = 2, title = "Alpha", playlist_id = trips)) }
        main.navController!!.popBackStack()
        // Waits until the view model's favourites hold Alpha, id 2, before the option is picked a
        // second time.
        await { main.shown<AllVideoFragment>()?.mViewmodel?.favourites?.value?.peekContent()?.any { it.id == 2L } == true }
        chooseOption(openedList(), 1, 1)
        // The favourite table is read on Dispatchers.IO on each poll until it is empty.
        await { runBlocking(Dispatchers.IO) { db.favoriteDao().getEntitiesWithUpdatedNew().isEmpty() } }
        runBlocking {
            // The Favorites playlist is emptied while Trips keeps Alpha, so removal touches the
            // favourites only.
            assertEquals(0, db.playlistDao().getAllVideosByPlaylistId(db.playlistDao().getPlaylistByName("Favorites")!!.id).size)
            assertEquals(listOf("Alpha"), db.playlistDao().getAllVideosByPlaylistId(trips).map { it.title })
        }
    }

    @Test
    fun renameChangesTheTitleInMediaStoreAndRefusesAnEmptyOrContainedName() {
        val rv = openAllVideos()
        fun rename(to: String) {
            // Row 0 is Charlie, id 3. Option 6 opens the rename dialog, which is then fetched as
            // the latest dialog.
            chooseOption(rv, 0, 6)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etName).setText(to)
            dialog.findViewById<View>(R.id.tvOk).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Dismissing closes the dialog whether or not the name was refused, so the next rename
            // gets a fresh one.
            dialog.dismiss()
        }
        rename("")
        // "Char" is part of "Charlie" and is refused, just like the empty name.
        rename("Char")
        // Gives any write time to reach the store before the title is checked as unchanged.
        Thread.sleep(200)
        assertEquals("Charlie", store.title(3))

        rename("Delta")
        await { store.title(3) == "Delta" }
        // The display name keeps the .mp4 extension after the new title.
        assertEquals("Delta.mp4", store.rows.first { it.getAsLong("_id") == 3L }.getAsString("_display_name"))
    }

    @Test
    fun deleteRemovesTheVideoFromMediaStoreAndTheList() {
        val rv = openAllVideos()
        // Option 4 deletes row 0, Charlie.
        chooseOption(rv, 0, 4)
        await { titles(rv) == listOf("Alpha", "Bravo") }
        assertEquals(null, store.title(3))
    }

    @Test
    fun shareHandsTheFileToTheChooser() {
        val rv = openAllVideos()
        // Option 5 shares row 0, and the chooser intent is read at once, without await.
        chooseOption(rv, 0, 5)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun addToPlaylistAndInfoOpenTheirSheets() {
        val rv = openAllVideos()
        chooseOption(rv, 0, 2)
        await { main.shown<CreateNewPlaylistBottomsheet>() != null }
        chooseOption(rv, 0, 7)
        await { main.shown<VideoInfoBottomSheetFragment>()?.view != null }
        // The info sheet gets Charlie's media Uri, which ends in its id 3.
        assertEquals("content://media/external/video/media/3", main.shown<VideoInfoBottomSheetFragment>()!!.requireArguments().getString("uri"))
    }

    @Test
    fun searchShowsMatchingTitlesAndAnEmptyAnswerSaysSo() {
        openAllVideos()
        main.navController!!.navigate(R.id.searchVideoFragment)
        await { main.shown<com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoFragment>()?.view != null }
        val screen = main.shown<com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoFragment>()!!
        val search = screen.requireView().findViewById<SearchView>(R.id.searchView)
        // The query is lower case yet matches Alpha. With submit false, the query is set without
        // being submitted.
        search.setQuery("alp", false)
        await { titles(screen.binding?.searchRv) == listOf("Alpha") }
        search.setQuery("zzz", false)
        // No match leaves the list empty and makes the noVideo view visible.
        await { titles(screen.binding?.searchRv).isEmpty() && screen.binding?.noVideo?.visibility == View.VISIBLE }
    }

    @Test
    fun theFileManagerListsTheStorageAndOpensAFolder() {
        openAllVideos()
        main.navController!!.navigate(R.id.fileManagerFragment)
        await { main.shown<com.caldarel.hdvideoplayer.ui.file_manager.FileManagerFragment>()?.view != null }
        val rv = main.shown<com.caldarel.hdvideoplayer.ui.file_manager.FileManagerFragment>()!!.requireView()
            .let { v -> findRecycler(v) }!!
        layOut(rv)
        // Waits until the storage listing has at least one entry to tap.
        await { rv.adapter?.itemCount ?: 0 >= 1 }
        // Opening the first entry moves navigation to the directories destination.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { main.navController?.currentDestination?.id == R.id.fileManagerFragmentDirectories }
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView it meets, so the list
     * is reached without knowing its id.
     */
    private fun findRecycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }
}
