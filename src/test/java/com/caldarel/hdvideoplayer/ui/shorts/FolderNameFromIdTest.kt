/*
 * Checks getFolderNameFromId against a fake MediaStore that holds one video in bucket 42, named
 * Camera: the known bucket id yields that display name, and an unknown id, 7, yields null.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import com.caldarel.hdvideoplayer.testing.FakeMediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderNameFromIdTest {
    @Test
    fun shortsFolderTitleComesFromTheBucketOfItsId() = runBlocking {
        val store = FakeMediaStore.install()
        // The row sets only BUCKET_ID and BUCKET_DISPLAY_NAME, so the lookup can only match on the
        // bucket id.
        store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.BUCKET_ID, 42L)
            put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera")
        })
        val context = RuntimeEnvironment.getApplication()

        assertEquals("Camera", getFolderNameFromId(context, 42L))
        assertNull(getFolderNameFromId(context, 7L))
    }
}
