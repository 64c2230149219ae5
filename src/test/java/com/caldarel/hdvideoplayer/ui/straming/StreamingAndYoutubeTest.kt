/*
 * Tests stream history and YouTube playlist loading. The history test runs VideoStreamViewModel
 * over a Repository on an in-memory Room database and records every list its LiveData emits. The
 * YouTube tests point YoutubeRepository's base URL at a MockWebServer whose queued answers are
 * served in request order, then read the view model's Resource values after idling the main
 * looper. The last test drives the playlist and video screens inside MainActivity and checks the
 * progress view around a delayed empty answer. The database and the server are closed after each
 * test.
 */
package com.caldarel.hdvideoplayer.ui.straming

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.repository.YoutubeRepository
import com.caldarel.hdvideoplayer.start.StartScreens
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel
import com.caldarel.hdvideoplayer.ui.youtube.sealed.Resource
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamingAndYoutubeTest {
    /**
     * allowMainThreadQueries keeps Room from rejecting database access made on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * A new server for each test; baseUrl is set on YoutubeRepository itself, so each test that
     * uses the server sets it again before making requests.
     */
    private val server = MockWebServer()

    @After
    fun close() {
        db.close()
        server.shutdown()
    }

    /** Room answers on its own threads and posts to the main looper: run that looper until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        // Up to 100 rounds of 20 ms, about two seconds, after which it returns without failing and
        // leaves the failure to the assertion that follows.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aPlayedStreamIsKeptOnceNewestFirstAndCanBeRemoved() = runBlocking {
        val viewModel = VideoStreamViewModel(Repository(db))
        val seen = mutableListOf<List<VideoStreamHistory>>()
        // observeForever records every emitted list, so the latest can be inspected after the
        // waits.
        viewModel.streamHistory.observeForever { seen += it }
        viewModel.insertStreamUrl(VideoStreamHistory(url = "https://a.example/one.m3u8", time = 1))
        viewModel.insertStreamUrl(VideoStreamHistory(url = "https://a.example/two.mp4", time = 2))
        // The same URL again with a newer time is expected to replace the first entry rather than
        // add a third.
        viewModel.insertStreamUrl(VideoStreamHistory(url = "https://a.example/one.m3u8", time = 3))
        // Waits for a list whose newest entry has time 3.
        awaitMain { seen.lastOrNull()?.firstOrNull()?.time == 3L }
        val history = seen.last()
        // The repeated URL appears once and first, ahead of two.mp4.
        assertEquals(listOf("https://a.example/one.m3u8", "https://a.example/two.mp4"), history.map { it.url })

        // Deletes by the stored id of the newest row.
        viewModel.deleteStreamHistory(history.first().id)
        awaitMain { seen.last().size == 1 }
        assertEquals(listOf("https://a.example/two.mp4"), seen.last().map { it.url })
    }

    @Test
    fun playlistsAndTheirVideosComeFromTheApiAndAnErrorAnswerIsAnError() {
        // Answers are served in order: the playlist search, the playlist items, then a 403 error.
        server.enqueue(MockResponse().setBody(
            """{"items":[{"id":{"kind":"youtube#playlist","playlistId":"PL7"},"snippet":{"title":"Hits","channelTitle":"Music"}}]}"""))
        server.enqueue(MockResponse().setBody(
            """{"items":[{"snippet":{"title":"Song","videoOwnerChannelTitle":"Band","resourceId":{"videoId":"v42"}}}]}"""))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"code":403,"message":"quota exceeded"}}"""))
        // The base URL ends in /youtube/v3/, so the request paths below start with it.
        YoutubeRepository.baseUrl = server.url("/youtube/v3/").toString()
        val viewModel = YoutubeViewModel(YoutubeRepository(OkHttpClient(), Gson()))

        viewModel.fetchPlaylistVideos("Music")
        // Idling lets the posted Resource value arrive before it is read; the cast fails if it is
        // not Success.
        shadowOf(Looper.getMainLooper()).idle()
        val playlists = (viewModel.playlistVideos.value as Resource.Success).data
        assertEquals("PL7", playlists.single().id?.playlistId)
        // The search asks for playlists only, at most 25 of them, for the query.
        assertEquals("/youtube/v3/search?part=snippet&type=playlist&maxResults=25&q=Music", server.takeRequest().path)

        viewModel.getPlaylistVideos("Music", "PL7")
        shadowOf(Looper.getMainLooper()).idle()
        val videos = (viewModel.playlistVideo.value as Resource.Success).data
        assertEquals("v42", videos.single().snippet?.resourceId?.videoId)
        // takeRequest returns requests in arrival order, so this is the second one.
        assertEquals("PL7", server.takeRequest().requestUrl?.queryParameter("playlistId"))

        viewModel.getPlaylistVideos("Music", "PL8")
        shadowOf(Looper.getMainLooper()).idle()
        // The message from the error body becomes Resource.Error's text.
        assertEquals(Resource.Error("quota exceeded"), viewModel.playlistVideo.value)
    }

    @Test
    @Config(application = MyApplication::class)
    fun aTappedPlaylistListsItsVideosAndATappedVideoOpensIt() {
        server.enqueue(MockResponse().setBody(
            """{"items":[{"id":{"kind":"youtube#playlist","playlistId":"PL7"},"snippet":{"title":"Hits","channelTitle":"Music"}}]}"""))
        server.enqueue(MockResponse().setBody(
            """{"items":[{"snippet":{"title":"Song","videoOwnerChannelTitle":"Band","resourceId":{"videoId":"v42"}}}]}"""))
        server.enqueue(MockResponse().setBody("""{"items":[]}"""))
        YoutubeRepository.baseUrl = server.url("/youtube/v3/").toString()
        StartScreens.online()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fetch starts on the activity-scoped view model, the same instance the test reads
        // again through ViewModelProvider below.
        ViewModelProvider(activity)[YoutubeViewModel::class.java].fetchPlaylistVideos("Music")
        val nav = activity.getNavController()!!
        nav.navigate(R.id.youtubePlaylistFragment)
        // Finds the current screen's list through the nav host and lays it out at 1080 by 2000 so
        // row holders exist; null while that screen has no view.
        fun rows(): RecyclerView? {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            return host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.mList_videos)?.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 2000)
            }
        }
        awaitMain { rows()?.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first playlist is expected to navigate to the videos screen and request
        // PL7's items.
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        awaitMain { nav.currentDestination?.id == R.id.youtubeVideosFragment && rows()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(R.id.youtubeVideosFragment, nav.currentDestination?.id)
        // Skips the search request, so the next one taken is the playlist items request.
        server.takeRequest()
        assertEquals("PL7", server.takeRequest().requestUrl?.queryParameter("playlistId"))
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a video starts an intent whose data is the watch URL with the video id.
        assertEquals("https://www.youtube.com/watch?v=v42", shadowOf(activity).nextStartedActivity.dataString)

        // A playlist without videos ends the loading too.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"items":[]}""").setBodyDelay(300, TimeUnit.MILLISECONDS)
        }
        val youtube = ViewModelProvider(activity)[YoutubeViewModel::class.java]
        // Called off the main thread so that the test thread can idle the looper while the request
        // waits.
        thread { youtube.getPlaylistVideos("Music", "PL8") }
        awaitMain { youtube.playlistVideo.value == Resource.Loading }
        val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()
        // The progress view shows while the value is Loading.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.progress).visibility)
        awaitMain { (youtube.playlistVideo.value as? Resource.Success)?.data?.isEmpty() == true }
        // An empty Success hides it again.
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress).visibility)
    }
}
