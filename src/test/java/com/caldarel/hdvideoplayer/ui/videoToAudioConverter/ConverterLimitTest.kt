/*
 * Tests the video-to-audio converter's free limit and the list of converted sounds. openPicker
 * grants the media permissions, gives the active network internet capability, adds one video to
 * VideoStore, and gives Robolectric's MediaExtractor an AAC track with a known byte pattern, so
 * that a conversion's output can be compared byte for byte. ConvertedSoundStore is registered
 * under MediaStore's authority and answers the audio query with one row describing the file the
 * second test writes. The first test checks the counter before and after the limit; the second
 * checks that the list draws its row and that the favourites option adds and removes the sound.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.media.MediaFormat
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.testing.shown
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialog
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterFragment
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.ConverterVideosPickerFragment
import com.caldarel.hdvideoplayer.ui.videos.VideoStore
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The device's MediaStore holding one sound, in the converter's folder (ZM_mp3 under Downloads). */
class ConvertedSoundStore : ContentProvider() {
    /**
     * Returning true marks the provider as loaded; it has nothing to set up.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // The cursor's columns are exactly the requested projection, or none when there is no
        // projection.
        val cursor = MatrixCursor(projection ?: emptyArray())
        // Any other URI, or a query without a projection, gets the empty cursor.
        if (uri != MediaStore.Audio.Media.EXTERNAL_CONTENT_URI || projection == null) return cursor
        // DATA points at the file under Downloads/ZM_mp3 that theConvertedSoundsListShowsItsRows
        // writes.
        val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3/clip.mp3").path
        val row = mapOf(MediaStore.Audio.Media._ID to 1L, MediaStore.Audio.Media.TITLE to "clip",
            MediaStore.Audio.Media.ARTIST to "me", MediaStore.Audio.Media.SIZE to 4_000L,
            MediaStore.Audio.Media.DATE_ADDED to 100L, MediaStore.Audio.Media.DATA to path)
        // Values follow the projection's order; a column not in the map gets null.
        cursor.addRow(projection.map { row[it] })
        return cursor
    }
    /**
     * Writes are ignored: no type, no inserted URI and zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ConverterLimitTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private val movies = File(Environment.getExternalStorageDirectory(), "Movies")
    /**
     * 4000 bytes cycling through 0 to 96 (i mod 97), the content that the conversion is expected
     * to write out unchanged.
     */
    private val sound = ByteArray(4_000) { (it % 97).toByte() }

    /** The converter's video picker, online, with one video on the device, once listed. */
    private fun openPicker(): RecyclerView {
        // Grants both the newer and the older media read permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network reports internet capability, so the picker sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Video id 1, titled clip, under Movies; its file is clip.mp4, the path the extractor
        // track below is keyed on.
        VideoStore.install().add(1, "clip", movies, added = 100)
        // The clip's sound, as the device's extractor reads it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(movies, "clip.mp4").path),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44_100, 2), sound)
        VIEW_TYPE.value = 0 // the list layout, as the splash sets it from the preferences
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return picker()
    }

    private fun picker(): RecyclerView {
        // Navigates on every call, which is why the second pass pops the old picker first.
        main.navController!!.navigate(R.id.converterVideosPickerFragment)
        // A missing fragment or adapter counts as zero rows, so the wait keeps polling.
        await { main.shown<ConverterVideosPickerFragment>()?.adapterVideo?.itemCount ?: 0 > 0 }
        return main.shown<ConverterVideosPickerFragment>()!!.binding!!.videoRv.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
    }

    private fun tapFirstVideo(list: RecyclerView) {
        // Rows without a click listener are passed over; the first one with a listener is tapped.
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.itemView?.hasOnClickListeners() == true }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLastFreeConversionYieldsTheAudioAndPastTheLimitTheUnpaidUserGetsThePremiumDialogInstead() {
        val counter = SharedPreferencesManager(app)
        // Starting the counter at 1 makes this tap the last free conversion; it should read 2
        // afterwards.
        counter.saveConversionCount(1)
        val audio = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3/clip.mp3")

        tapFirstVideo(openPicker())
        // Waits until the output reaches the track's length, then compares the bytes.
        await { audio.length() == sound.size.toLong() }
        assertTrue(audio.readBytes().contentEquals(sound))
        assertEquals(2, counter.getConversionCount())
        // Cancel closes the converter sheet that stays open after the conversion.
        main.shown<ConverterBottomSheet>()!!.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        await { main.shown<ConverterBottomSheet>() == null }
        // Deleted so the later exists check tells whether a second conversion wrote anything.
        audio.delete()

        // The user is not pro: isProVersion is false or unset.
        assertNotEquals(true, GlobalValues.isProVersion.value)
        // Pops the picker and everything above it, so picker() navigates to a fresh one.
        main.navController!!.popBackStack(R.id.converterVideosPickerFragment, true)
        tapFirstVideo(picker())
        // Past the limit the premium dialog shows, no sheet opens, no file appears and the count
        // stays at 2.
        await { main.shown<PremiumDialog>() != null }
        assertNull(main.shown<ConverterBottomSheet>())
        assertFalse(audio.exists())
        assertEquals(2, counter.getConversionCount())
    }

    @Test
    fun theConvertedSoundsListShowsItsRows() {
        // Audio permission is needed for the sounds list, and the video permissions as well.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Writes the real file that the provider's DATA column points at.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3/clip.mp3")
            .apply { parentFile!!.mkdirs(); writeBytes(sound) }
        // Registering under MediaStore's authority routes the screen's audio query to
        // ConvertedSoundStore.
        Robolectric.setupContentProvider(ConvertedSoundStore::class.java, MediaStore.AUTHORITY)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController!!.navigate(R.id.audioConverterFragment)
        // The list is expected to hold the provider's single row.
        await { main.findViewById<RecyclerView>(R.id.rvSongs)?.adapter?.itemCount == 1 }
        val list = main.findViewById<RecyclerView>(R.id.rvSongs).apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
        // The layout gives the list its layout manager (the fragment sets only the adapter): the row is drawn.
        assertEquals(1, list.childCount)

        // Its favourite option adds the sound to Favorites, and then takes it out again.
        val screen = main.shown<AudioConverterFragment>()!!
        val viewModel = ViewModelProvider(screen)[AudioConverterViewModel::class.java]
        // The same DAO the screen's repository uses, so Favorites can be checked directly in the
        // database.
        val dao = viewModel.repository.localRepo.audioDao()
        // Lists the Favorites playlist's audio rows, or nothing while that playlist does not
        // exist.
        fun favourites() = runBlocking { dao.getPlaylistByName("Favorites")?.let { dao.getAudioById(it.id) }.orEmpty() }
        fun choose(label: Int) {
            // Opens the option menu for row 0 with a throwaway anchor view and the adapter's list.
            screen.onArtistOptionMenuClicker(main, 0, View(main), (list.adapter as ArtistSongAdapter).list)
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one option sheet is expected, and exactly one of its rows must carry the
            // chosen label.
            val rows = screen.parentFragmentManager.fragments.filterIsInstance<VideoOptionBottomSheetFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.rv_video_option)
            (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<TextView>(R.id.tv_video_option)?.text == main.getString(label) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        choose(R.string.add_to_favourites)
        // Both the database and the view model's favourites should hold the one sound.
        await { favourites().size == 1 && viewModel.favourites.value?.size == 1 }
        // The menu now offers removal for the same row.
        choose(R.string.remove_from_favourites)
        await { favourites().isEmpty() }
        assertTrue(favourites().isEmpty())
    }
}
