/*
 * Checks small app-wide helpers under Robolectric: the saved audio sort choice, the size, duration
 * and resolution text the lists show, how often list ads appear with and without the paid flag,
 * and the splash flag. GlobalValues.isProVersion and the splash flag are shared state, so whatever
 * sets them sets them back.
 */
package com.caldarel.hdvideoplayer.utils

import android.app.Application
import android.media.MediaMetadataRetriever
import com.caldarel.hdvideoplayer.constent.isSplash
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        // Runs after every test, including a failed one, so the paid flag set in the ads test
        // doesn't reach the others.
        GlobalValues.isProVersion.value = false
    }

    @Test
    fun audioSortTypeIsKeptAcrossStarts() {
        assertNull("no choice yet: the splash falls back to its default", AppPreference.getAudiosSortType(context))
        AppPreference.saveAudiosSortType(context, 3)
        assertEquals(3, AppPreference.getAudiosSortType(context))
    }

    @Test
    fun sizesDurationsAndResolutionsAreFormattedAsTheListsShowThem() {
        assertEquals("512 B", formatVideoSize(512))
        // 1536 / 1024 = 1.5, shown with two decimals.
        assertEquals("1.50 KB", formatVideoSize(1536))
        assertEquals("1.50 MB", formatVideoSize(1572864))
        // Int.MAX_VALUE is 2,147,483,647 bytes, or 1.99999… GB, which rounds to 2.00.
        assertEquals("2.00 GB", formatVideoSize(Int.MAX_VALUE))
        assertEquals("01:05", MediaStoreReader.formatDuration(65_000))
        // 3,665,000 ms is 1 h 1 min 5 s, so an hour field appears; 65 s shows only padded minutes
        // and seconds.
        assertEquals("1:01:05", MediaStoreReader.formatDuration(3_665_000))

        val video = File.createTempFile("clip", ".mp4")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        // A rotation of 90 degrees swaps the stored width and height in the result.
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        assertEquals("a portrait recording shows as displayed", "1080 x 1920", getVideoResolution(context, video.absolutePath))
    }

    @Test
    fun listAdsComeEveryIntervalAndNeverForPro() {
        val ads = AdsPrefs(context).apply { init() }
        // With an interval of 2, every second call shows an ad: calls one to four give false,
        // true, false, true.
        assertEquals(listOf(false, true, false, true), List(4) { ads.shouldShowAds(2) })
        GlobalValues.isProVersion.value = true
        // Checked on two calls in a row, so neither position in the interval shows an ad once
        // paid.
        assertFalse(ads.shouldShowAds(2))
        assertFalse(ads.shouldShowAds(2))

        setSplash(true)
        assertTrue("the language screen reads the flag the splash sets", isSplash)
        // The splash flag is global, so it is cleared for the tests that follow.
        setSplash(false)
    }
}
