/*
 * Robolectric tests that drive the app vault through MainActivity's real navigation graph:
 * creating and confirming a PIN, unlocking, resetting the PIN through the security answer, and
 * hiding and restoring videos and songs. Each test starts the activity at one destination and uses
 * the real fragments and AppVaultManager storage. It then checks the current destination, the
 * stored PIN and answer, and the files under the app's XilliVault folder. Database writes and file
 * copies finish on other threads, so the tests advance the main looper with idle and poll with
 * await before asserting.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.app.AppOpsManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.app_vault.music.VaultMusicFragment
import com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker.MusicPickerFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.VaultVideoFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker.VideoPickerFragment
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import com.caldarel.hdvideoplayer.utils.MediaPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AppVaultTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application the activity runs in, so a PIN saved here is the one the
     * fragments read.
     */
    private val vault = AppVaultManager(app)
    /**
     * Set by open, and read by shown, view and type, so open must run before any of them.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Advances the paused main looper by one second of virtual time, running every task that falls
     * due within it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Room and file copies run on their own threads and post to the main looper. */
    private fun await(done: () -> Boolean) {
        // Runs up to 100 rounds of idle plus a real 20 ms sleep, about 2 s of wall time in all. If
        // done never turns true, await returns quietly and the assertion that follows reports the
        // failure.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun open(destination: Int): NavController {
        // setup takes the activity through create, start, resume and visible, so the nav
        // controller exists before navigate is called.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = main.get().navController!!
        // Jumping straight to the destination skips the start screen, and the fragment may still
        // redirect at once, as the no-question test shows.
        nav.navigate(destination)
        idle()
        return nav
    }

    /**
     * The activity's primary navigation fragment is the nav host, and the screen on display is the
     * host's own primary fragment.
     */
    private fun shown(): Fragment =
        main.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = main.get().findViewById(id)

    /** The text [textId] of the first row that [tab]'s list [listId] draws; null while it draws none. */
    private fun firstRow(tab: Fragment, listId: Int, textId: Int): String? =
        tab.view?.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<TextView>(textId)?.text?.toString()

    private fun type(pin: String) {
        val keys = intArrayOf(R.id.keypad0, R.id.keypad1, R.id.keypad2, R.id.keypad3, R.id.keypad4,
            R.id.keypad5, R.id.keypad6, R.id.keypad7, R.id.keypad8, R.id.keypad9)
        // Each digit minus '0' indexes keys, so '7' - '0' = 7 clicks keypad7. Any non-digit
        // character falls outside the array.
        pin.forEach { view<View>(keys[it - '0']).performClick() }
        // Runs the tasks the clicks posted, so the text and destination checked next are current.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lockWith(pin: String) {
        // Writes the PIN, question and answer straight through AppVaultManager, so a test can
        // start at the unlock screen without going through PIN creation.
        vault.savePin(pin)
        vault.saveSecurityQuestion("Your first pet?")
        vault.saveSecurityAnswer("Rex")
    }

    @Test
    fun aPinIsCreatedOnlyWhenConfirmedAndTheSecurityQuestionIsSavedWithIt() {
        val nav = open(R.id.createPinFragment)
        // Four digits finish one entry, and the first entry asks for confirmation.
        type("1234")
        assertEquals("Enter the PIN again", view<TextView>(R.id.tvInfo).text.toString())
        // A mismatched second entry keeps the user on PIN creation and stores nothing.
        type("9999")
        assertEquals(R.id.createPinFragment, nav.currentDestination?.id)
        assertNull(vault.pin)

        // 1234 now confirms the first entry, which shows that the mismatch did not discard it.
        type("1234")
        assertEquals(R.id.securityQuestionsFragment, nav.currentDestination?.id)
        assertEquals("1234", vault.pin)
        // Saving the PIN also creates the vault folder with a .nomedia marker, which media
        // scanners skip.
        assertTrue(File(app.filesDir, "XilliVault/.nomedia").exists())

        // Saving with an empty answer is refused: the screen stays put and no answer is stored.
        view<View>(R.id.btnSaveUserData).performClick()
        idle()
        assertEquals(R.id.securityQuestionsFragment, nav.currentDestination?.id)
        assertNull(vault.securityAnswer)

        view<EditText>(R.id.etUserAnswer).setText("Rex")
        view<View>(R.id.btnSaveUserData).performClick()
        idle()
        assertEquals(R.id.appVaultFragment, nav.currentDestination?.id)
        assertEquals("Rex", vault.securityAnswer)
        // No question was picked, so the first dropdown entry is the one saved.
        assertEquals(app.resources.getStringArray(R.array.dropdown_items)[0], vault.securityQuestion)
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneOpensTheVault() {
        lockWith("2580")
        val nav = open(R.id.pinUnlockFragment)
        type("1111")
        assertEquals("Wrong PIN", view<TextView>(R.id.tvInfo).text.toString())
        assertEquals(R.id.pinUnlockFragment, nav.currentDestination?.id)

        type("2580")
        assertEquals(R.id.appVaultFragment, nav.currentDestination?.id)
    }

    @Test
    fun withoutASecurityQuestionTheLockSendsToPinCreation() {
        // With nothing stored, the unlock screen sends the user straight on to PIN creation.
        val nav = open(R.id.pinUnlockFragment)
        assertEquals(R.id.createPinFragment, nav.currentDestination?.id)
    }

    @Test
    fun thePinIsResetOnlyAfterTheSecurityAnswerChecksOut() {
        lockWith("2580")
        val nav = open(R.id.pinUnlockFragment)
        // The settings menu's "forgot PIN", confirmed in its dialog, takes this action.
        nav.navigate(R.id.action_pinUnlockFragment_to_resetPinFragment)
        idle()
        assertEquals(R.id.resetPinFragment, nav.currentDestination?.id)
        assertEquals("Your first pet?", view<TextView>(R.id.tvUserQuestion).text.toString())

        val field = view<EditText>(R.id.etUserAnswer)
        val next = view<Button>(R.id.btnSaveUserData)
        field.setText("Max"); next.performClick()
        assertEquals("Wrong answer", view<TextView>(R.id.tvFragmentSubTitle).text.toString())
        // After a second wrong answer, 4321 is still not taken as a PIN, because the new-PIN step
        // opens only after a correct answer.
        field.setText("Max"); next.performClick()
        field.setText("4321"); next.performClick()
        assertEquals("2580", vault.pin)

        // " rex " matches the saved "Rex", so the check ignores letter case and surrounding
        // spaces.
        field.setText(" rex "); next.performClick()
        // Two digits are refused as the new PIN, and the stored PIN stays as it was.
        field.setText("12"); next.performClick()
        assertEquals("2580", vault.pin)
        field.setText("4321"); next.performClick()
        idle()
        // Once the new PIN is saved, the app returns to the unlock screen, where that PIN opens
        // the vault.
        assertEquals("4321", vault.pin)
        assertEquals(R.id.pinUnlockFragment, nav.currentDestination?.id)
        type("4321")
        assertEquals(R.id.appVaultFragment, nav.currentDestination?.id)
    }

    @Test
    fun aHiddenVideoMovesIntoTheVaultAndUnhidingPutsItBack() {
        // A real file on external storage, so the move can be checked by its bytes leaving here
        // and turning up in the vault.
        val original = File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4")
        original.parentFile!!.mkdirs()
        original.writeText("video bytes")
        val uri = SharedMedia.install().add(original)
        // Gives the shadow retriever a 4000 ms duration for this URI, which the length stored in
        // the vault row comes from.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        // Grants the audio and video permissions the picker needs before it lists anything.
        shadowOf(app).grantPermissions(*MediaPermissions.audioAndVideo.toTypedArray())
        lockWith("2580")
        val nav = open(R.id.appVaultFragment)
        nav.navigate(R.id.action_appVaultFragment_to_videoPickerFragment)
        idle()

        // Picker item with id 7. The vault file name is the id and title joined by an underscore,
        // so 7_clip.mp4.
        val picked = Video(id = 7, contentUri = uri.toString(), title = "clip.mp4", size = "11 B")
        (shown() as VideoPickerFragment).onVideoClick("0", arrayListOf(picked))
        val hidden = File(app.filesDir, "XilliVault/7_clip.mp4")
        await { nav.currentDestination?.id == R.id.appVaultFragment }
        assertEquals(R.id.appVaultFragment, nav.currentDestination?.id)
        assertEquals("video bytes", hidden.readText())
        // Hiding moves the file rather than copying it, so the original is gone.
        assertFalse(original.exists())

        // The video list lives in a child tab of the vault screen, and its ViewModel is scoped to
        // that tab.
        val tab = shown().childFragmentManager.fragments.filterIsInstance<VaultVideoFragment>().single()
        val viewModel = ViewModelProvider(tab)[AppVaultViewModel::class.java]
        await { viewModel.videos.value.isNotEmpty() }
        val row = viewModel.videos.value.single()
        // The row keeps both paths, so unhiding knows where to put the file back.
        assertEquals(hidden.absolutePath, row.newPath)
        assertEquals(original.absolutePath, row.originalPath)
        // The picker's length and size, as they are: 4 s and the file's 11 bytes.
        assertEquals(4000L, row.duration)
        assertEquals(11, row.size)
        await { firstRow(tab, R.id.rvPrivateVideos, R.id.tvVideoTitle) != null }
        assertEquals("clip.mp4", firstRow(tab, R.id.rvPrivateVideos, R.id.tvVideoTitle))

        // The row menu's unLock action moves the file back and deletes the row.
        tab.onMenuItemClick(row, R.id.unLock)
        await { viewModel.videos.value.isEmpty() }
        assertTrue(viewModel.videos.value.isEmpty())
        assertEquals("video bytes", original.readText())
        assertFalse(hidden.exists())
        // The restored path is passed to the media scanner so the system indexes the file again.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original.absolutePath))
    }

    @Test
    fun twoHiddenVideosOfOneTitleKeepTheirOwnVaultFiles() {
        val media = SharedMedia.install()
        shadowOf(app).grantPermissions(*MediaPermissions.audioAndVideo.toTypedArray())
        lockWith("2580")
        val nav = open(R.id.appVaultFragment)
        // A video whose length can't be read still reaches the vault, and the picker closes.
        val unread = File(Environment.getExternalStorageDirectory(), "DCIM/odd.mp4").apply { parentFile!!.mkdirs(); writeText("odd bytes") }
        nav.navigate(R.id.action_appVaultFragment_to_videoPickerFragment)
        idle()
        (shown() as VideoPickerFragment).onVideoClick("0", arrayListOf(Video(id = 9, contentUri = media.add(unread).toString(), title = "odd.mp4", size = "9 B")))
        await { nav.currentDestination?.id == R.id.appVaultFragment }
        assertEquals(R.id.appVaultFragment, nav.currentDestination?.id)
        val tab = shown().childFragmentManager.fragments.filterIsInstance<VaultVideoFragment>().single()
        val viewModel = ViewModelProvider(tab)[AppVaultViewModel::class.java]
        await { viewModel.videos.value.isNotEmpty() }
        assertNull(viewModel.videos.value.single().duration)

        // Two videos from different folders are both titled clip.mp4. The id prefixes 7 and 8 keep
        // their vault files apart, so the second does not overwrite the first.
        for ((id, folder) in listOf(7L to "DCIM", 8L to "Movies")) {
            val original = File(Environment.getExternalStorageDirectory(), "$folder/clip.mp4")
            original.parentFile!!.mkdirs()
            original.writeText("$folder bytes")
            val uri = media.add(original)
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
            nav.navigate(R.id.action_appVaultFragment_to_videoPickerFragment)
            idle()
            (shown() as VideoPickerFragment).onVideoClick("0", arrayListOf(Video(id = id, contentUri = uri.toString(), title = "clip.mp4", size = "11 B")))
            await { nav.currentDestination?.id == R.id.appVaultFragment }
        }
        assertEquals("DCIM bytes", File(app.filesDir, "XilliVault/7_clip.mp4").readText())
        assertEquals("Movies bytes", File(app.filesDir, "XilliVault/8_clip.mp4").readText())

    }

    @Test
    fun twoHiddenSongsOfOneTitleKeepTheirOwnVaultFiles() {
        val media = SharedMedia.install()
        // The song picker lists only with all-files access.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        lockWith("2580")
        val nav = open(R.id.appVaultFragment)
        // Songs 3 and 4 share the title song.mp3 and land in 3_song.mp3 and 4_song.mp3.
        for ((id, folder) in listOf(3 to "Music", 4 to "Download")) {
            val original = File(Environment.getExternalStorageDirectory(), "$folder/song.mp3")
            original.parentFile!!.mkdirs()
            original.writeText("$folder bytes")
            nav.navigate(R.id.action_appVaultFragment_to_musicPickerFragment)
            idle()
            (shown() as MusicPickerFragment).onSongClicked(0, listOf(Audio(id = id, title = "song.mp3", path = media.add(original).toString())))
            await { nav.currentDestination?.id == R.id.appVaultFragment }
        }
        assertEquals("Music bytes", File(app.filesDir, "XilliVault/3_song.mp3").readText())
        assertEquals("Download bytes", File(app.filesDir, "XilliVault/4_song.mp3").readText())
    }

    @Test
    fun aHiddenSongMovesIntoTheVaultAndUnhidingPutsItBack() {
        val original = File(Environment.getExternalStorageDirectory(), "Music/song.mp3")
        original.parentFile!!.mkdirs()
        original.writeText("song bytes")
        val uri = SharedMedia.install().add(original)
        lockWith("2580")
        open(R.id.appVaultFragment)
        // This test skips the picker and calls the ViewModel scoped to the vault screen directly.
        val viewModel = ViewModelProvider(shown())[AppVaultViewModel::class.java]
        // The target file is given with no id prefix, since moveAudioFile writes to the file as
        // passed.
        val hidden = File(File(app.filesDir, "XilliVault").apply { mkdirs() }, "song.mp3")

        var moved: Boolean? = null
        // Both URI arguments are the same shared file. The callback reports the outcome, and await
        // polls until it arrives.
        viewModel.moveAudioFile(uri, uri, hidden) { moved = it }
        await { moved != null }
        assertEquals(true, moved)
        assertEquals("song bytes", hidden.readText())
        assertFalse(original.exists())
        // Moving the file stores no row, so the test inserts the database entry itself.
        viewModel.insertAudioDataIntoDB(AudioEntity(displayName = "song", originalPath = original.absolutePath,
            contentUri = uri.toString(), newPath = hidden.absolutePath))
        await { viewModel.audioFiles.value.isNotEmpty() }
        // Page 1 of the vault's pager holds the music tab, which exists once that page is shown.
        view<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        val tab = shown().childFragmentManager.fragments.filterIsInstance<VaultMusicFragment>().single()
        await { firstRow(tab, R.id.rvPrivateMusic, R.id.tvSongTitle) != null }
        assertEquals("song", firstRow(tab, R.id.rvPrivateMusic, R.id.tvSongTitle))

        var restored: Boolean? = null
        // Restores from the vault file's own file URI. Success also removes the row, so await
        // waits for both.
        viewModel.restoreAudioFile(viewModel.audioFiles.value.single(), Uri.fromFile(hidden)) { restored = it }
        await { restored != null && viewModel.audioFiles.value.isEmpty() }
        assertEquals(true, restored)
        assertTrue(viewModel.audioFiles.value.isEmpty())
        assertEquals("song bytes", original.readText())
        assertFalse(hidden.exists())
        // The restored path goes to the media scanner, just as with unhidden videos.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original.absolutePath))
    }
}
