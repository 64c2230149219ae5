/*
 * Drives the downloader tab end to end under Robolectric against a local MockWebServer. Each test
 * opens MainActivity, switches the bottom bar to the downloader and types an address. It then
 * calls the window's WebViewClient by hand with the resources a page would load, so that found
 * videos appear. Waits idle the main looper in a polling loop, so work posted to the main thread
 * runs between checks. BrowserWindow.downloadQueueHandler is read through the class and outlives a
 * test: setUp clears it, and tearDown pauses it before the server shuts down. Downloads are judged
 * by DownloadQueues, the bytes in the download folder and the in-progress and completed lists.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.testing.shown
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserManager
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserWindow
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.FoundVideo
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadQueues
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.Downloads
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsCompleted
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsInProgress
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.PauseDownloadBottomsheet
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The app's own browser and downloader, through the downloader tab of the main screen: a typed
 * address opens a browser window, the videos its pages load are found with their details, and a
 * found video downloads into the download folder (pause, resume, delete, completed list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DownloaderBrowserScreenTest {
    /**
     * One server per test instance, bound in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var main: MainActivity
    /**
     * Each byte is its index mod 253, so a file assembled from a wrongly offset resume fails
     * contentEquals. Throttled at 8192 bytes per 50 ms, the 300,000 bytes take about 37 chunks, or
     * roughly 1.8 s, which leaves room to pause mid-file.
     */
    private val video = ByteArray(300_000) { (it % 253).toByte() }

    @Before
    fun setUp() {
        // Granted on the application before any activity is built, so code that checks these
        // permissions finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The handler field is shared beyond one test, so each test starts without a handler from
        // an earlier one.
        BrowserWindow.downloadQueueHandler = null
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        // Pauses a running download with await = true before the handler is dropped and the server
        // goes away.
        BrowserWindow.downloadQueueHandler?.pause(await = true)
        BrowserWindow.downloadQueueHandler = null
        server.shutdown()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.port}$path"

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s, idling the main looper before each
     * check. The final assertTrue checks once more and fails the test with a message if the
     * condition never held.
     */
    private fun await(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("condition not reached", done())
    }

    /**
     * Measures and lays the list out at 480×1600. A RecyclerView creates and binds view holders
     * only during layout, so findViewHolderForAdapterPosition finds nothing before this.
     */
    private fun layOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
        return rv
    }

    /**
     * The !! throws if the row at that position is not among the bound holders, for example when
     * the list is empty.
     */
    private fun row(rv: RecyclerView, position: Int = 0): View = layOut(rv).findViewHolderForAdapterPosition(position)!!.itemView

    /** The downloader tab of the main screen, as the bottom bar opens it. */
    private fun openDownloader(): DownloaderMainFragment {
        // setup() drives the activity through create, start and resume, and makes it visible.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.downloaderMainFragment
        // The tab switch happens through fragment transactions, so the test waits until the
        // fragment is shown and its browserManager is added.
        await { main.shown<DownloaderMainFragment>()?.browserManager?.isAdded == true }
        return main.shown()!!
    }

    /** Types [address] in the downloader's address box and submits it from the keyboard. */
    private fun type(screen: DownloaderMainFragment, address: String) {
        val box = screen.requireView().findViewById<EditText>(R.id.urlEditText)
        box.setText(address)
        // IME_ACTION_GO stands for the keyboard's Go key. Idling afterwards runs whatever the
        // submit posted.
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A window opened on a page of the server, with [link] loaded by the page and found as a video. */
    private fun windowWithFoundVideo(link: String): BrowserWindow {
        type(openDownloader(), url("/watch.html"))
        await { BrowserManager.windows.lastOrNull()?.getWebView() != null }
        val window = BrowserManager.windows.last()
        val page = window.getWebView()!!
        // Robolectric's WebView fetches nothing, so the page never requests /watch.html. The test
        // hands the client the resource load itself, which makes the app check the link.
        shadowOf(page).webViewClient.onLoadResource(page, link)
        // One entry in videoList means the link was judged a video.
        await { window.videoList?.size == 1 }
        return window
    }

    private fun foundList(window: BrowserWindow) = window.requireView().findViewById<RecyclerView>(R.id.videoList)

    /** Opens the window's downloads panel, on its completed tab when [completed]. */
    private fun openDownloads(window: BrowserWindow, completed: Boolean) {
        window.requireView().findViewById<View>(R.id.downloads).performClick()
        // The panel is a child fragment placed in R.id.mainbrowser. The tab click only makes sense
        // once its view exists.
        await { window.childFragmentManager.findFragmentById(R.id.mainbrowser)?.view != null }
        if (completed) window.requireView().findViewById<View>(R.id.downloadsCompletedTab).performClick()
        await { (if (completed) main.shown<DownloadsCompleted>() else main.shown<DownloadsInProgress>())?.view != null }
    }

    private fun inProgressList() = main.shown<DownloadsInProgress>()!!.requireView().findViewById<RecyclerView>(R.id.downloadsList)

    /** Taps the first download row and the pause/resume button of the sheet it opens. */
    private fun tapPauseOrResume(): String {
        row(inProgressList()).performClick()
        await { main.shown<PauseDownloadBottomsheet>()?.view != null }
        val sheet = main.shown<PauseDownloadBottomsheet>()!!
        val label = sheet.requireView().findViewById<TextView>(R.id.tvPause).text.toString()
        sheet.requireView().findViewById<View>(R.id.btnPause).performClick()
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        return label
    }

    /**
     * Loads the queues again on each call, so every assertion sees what was saved at that moment.
     */
    private fun queues() = DownloadQueues.load(main)
    private fun file(name: String) = File(DownloadQueues.downloadFolder(), name)

    /** [answer] as a server answers a HEAD request: the headers of a GET, no body. */
    private fun forMethod(request: RecordedRequest, answer: MockResponse): MockResponse =
        if (request.method != "HEAD") answer
        else answer.apply { val length = getBody()?.size ?: 0; setBody(Buffer()); setHeader("Content-Length", length) }

    /** Serves [video] at /media/holiday.mp4 slowly, and from a Range's start as a 206 answer. */
    private fun serveSlowly() {
        // A Range header of the open form bytes=N- becomes N by stripping the prefix and the
        // trailing dash. For example, bytes=123456- is answered 206 with body bytes 123456 onward
        // and Content-Range bytes 123456-299999/300000. Without a Range, the full body is sent
        // throttled. The ranged answer is not throttled, so a resume ends quickly.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val from = request.getHeader("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
                // Writes video from offset from, or 0, for the remaining length, so a full answer
                // is all 300,000 bytes.
                val body = Buffer().write(video, from ?: 0, video.size - (from ?: 0))
                val answer = MockResponse().setHeader("Content-Type", "video/mp4").setBody(body)
                return forMethod(request, if (from == null) answer.throttleBody(8192, 50, TimeUnit.MILLISECONDS)
                else answer.setResponseCode(206).setHeader("Content-Range", "bytes $from-${video.size - 1}/${video.size}"))
            }
        }
    }

    @Test
    fun aTypedAddressOpensInABrowserWindowAndTextThatIsNoAddressOpensNone() {
        val screen = openDownloader()
        // Text that is not an address must open no window at all.
        type(screen, "not an address")
        assertTrue(BrowserManager.windows.isEmpty())

        type(screen, url("/news/page.html"))
        await { BrowserManager.windows.singleOrNull()?.getWebView() != null }
        val window = BrowserManager.windows.single()
        assertEquals(url("/news/page.html"), shadowOf(window.getWebView()).lastLoadedUrl)
        assertTrue(window.isAdded && window.view!!.visibility == View.VISIBLE)
        // After a successful submit, the address box is emptied.
        assertEquals("", screen.requireView().findViewById<EditText>(R.id.urlEditText).text.toString())
        // The window covers the whole downloader screen.
        await { window.requireView().height > 0 }
        assertEquals(screen.requireView().height, window.requireView().height)

        // An intent: link of a page opens the app it names, at the address it carries.
        val page = window.getWebView()!!
        // An intent: URI in Android's scheme form. The test checks that the started intent carries
        // the scheme's address and the named package.
        val link = Uri.parse("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Returns the intent the app passed to startActivity, as Robolectric recorded it.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("zxing://scan/", opened.dataString)
        assertEquals("com.example.scanner", opened.`package`)
    }

    @Test
    fun theDownloadsButtonOpensThePanelOverTheWholeScreen() {
        val screen = openDownloader()
        screen.requireView().findViewById<View>(R.id.thirdButton).performClick()
        // The wait includes a laid-out list height, so the heights compared next come from a
        // finished layout.
        await { main.shown<DownloadsInProgress>()?.view != null && inProgressList().height > 0 }
        assertEquals(screen.requireView().height, main.shown<Downloads>()!!.requireView().height)
    }

    @Test
    fun aLoadedVideoLinkIsFoundWithItsDetailsAndPagesOrErrorsAreNot() {
        // holiday.mp4 answers with a 2,097,152 Content-Length and no body. /video/about answers
        // HTML to a HEAD. Every other path, gone.webm included, is a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/media/holiday.mp4" -> MockResponse().setHeader("Content-Type", "video/mp4")
                    .setHeader("Content-Length", "2097152")
                "/video/about" -> forMethod(request, MockResponse().setHeader("Content-Type", "text/html").setBody("<html></html>"))
                else -> MockResponse().setResponseCode(404)
            }
        }
        val window = windowWithFoundVideo(url("/media/holiday.mp4"))
        val page = window.getWebView()!!
        // Of these three, only /video/about and gone.webm should be requested. app.js is not, so
        // the count reaches 3 with the earlier HEAD for holiday.mp4.
        for (link in listOf(url("/video/about"), url("/videos/gone.webm"), url("/static/app.js"))) {
            shadowOf(page).webViewClient.onLoadResource(page, link)
        }
        await { server.requestCount == 3 }
        // Gives late checks of the HTML and 404 links time to finish and post, so single() would
        // catch a wrongly added entry.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        val found = window.videoList!!.items.single()
        assertEquals(FoundVideo(size = "2097152", type = "mp4", link = url("/media/holiday.mp4"), name = "holiday",
            page = url("/watch.html"), website = "127.0.0.1"), found)
        // The first recorded request is the check made when the link was found, and it is a HEAD.
        assertEquals("HEAD", server.takeRequest().method)
        val shown = row(foundList(window))
        assertEquals("holiday", shown.findViewById<TextView>(R.id.videoFoundName).text.toString())
        // The size 2097152 shows as 2.0 MB, which is 2097152 / 1048576.
        assertEquals("2.0 MB", shown.findViewById<TextView>(R.id.videoFoundSize).text.toString())
        assertEquals(".mp4", shown.findViewById<TextView>(R.id.videoFoundExt).text.toString())
        assertEquals("Videos: 1 found", window.requireView().findViewById<TextView>(R.id.videosFoundText).text.toString())
    }

    @Test
    fun aFoundVideoDownloadsIntoTheFolderAndIsListedAmongTheCompleted() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                forMethod(request, MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(video)))
        }
        val window = windowWithFoundVideo(url("/media/holiday.mp4"))
        // Tapping the row's download button queues the found video and starts its download.
        row(foundList(window)).findViewById<View>(R.id.videoFoundDownload).performClick()

        await { queues().getCompleted().size == 1 }
        // A finished download leaves the pending list and moves to the completed one.
        assertTrue(queues().getList().isEmpty())
        assertTrue(file("holiday.mp4").readBytes().contentEquals(video))

        openDownloads(window, completed = true)
        val done = row(main.shown<DownloadsCompleted>()!!.requireView().findViewById(R.id.completedList))
        assertEquals("holiday", done.findViewById<TextView>(R.id.completedVideoName).text.toString())
    }

    @Test
    fun aPausedDownloadResumesWithARangeRequestFromWhereItStopped() {
        serveSlowly()
        val window = windowWithFoundVideo(url("/media/holiday.mp4"))
        row(foundList(window)).findViewById<View>(R.id.videoFoundDownload).performClick()
        openDownloads(window, completed = false)
        // Waits for part of the body on disk, so the pause falls inside the throttled transfer.
        await { file("holiday.mp4").length() > 0 }

        assertEquals("Pause", tapPauseOrResume())
        // The run ends on its thread, then posts onStopped, which redraws the row.
        val status = { row(inProgressList()).findViewById<TextView>(R.id.downloadProgressText).text.toString() }
        await { !BrowserWindow.downloadQueueHandler!!.isRunning && status() == "Paused" }
        val part = file("holiday.mp4").length()
        // Part of the file, but not all of it, must be on disk, so the pause truly stopped midway.
        assertTrue(part in 1 until video.size)
        assertEquals("Paused", status())

        assertEquals("Resume", tapPauseOrResume())
        await { queues().getCompleted().size == 1 }
        assertTrue(file("holiday.mp4").readBytes().contentEquals(video))
        // Expected order: the HEAD made when the video was found, the first GET with no Range,
        // then the resumed GET starting at the paused length.
        assertEquals("HEAD", server.takeRequest().method)
        assertEquals(null, server.takeRequest().getHeader("Range"))
        assertEquals("bytes=$part-", server.takeRequest().getHeader("Range"))
    }

    @Test
    fun deleteRemovesTheQueuedDownloadAndItsPartialFile() {
        serveSlowly()
        val window = windowWithFoundVideo(url("/media/holiday.mp4"))
        row(foundList(window)).findViewById<View>(R.id.videoFoundDownload).performClick()
        openDownloads(window, completed = false)
        await { file("holiday.mp4").length() > 0 }

        row(inProgressList()).findViewById<View>(R.id.deleteDownloadItem).performClick()
        // Waits for the list to empty and the handler to stop before looking at the disk.
        await { inProgressList().adapter!!.itemCount == 0 && !BrowserWindow.downloadQueueHandler!!.isRunning }
        // Gives the stopped run a short margin before queues and files are checked.
        Thread.sleep(100)
        assertTrue(queues().getList().isEmpty() && queues().getCompleted().isEmpty())
        assertFalse(file("holiday.mp4").exists())
    }

    @Test
    fun aDownloadAnsweredWithAnHttpErrorIsShownFailedAndCompletesWhenResumed() {
        // Read by the dispatcher on the server's thread. While it is true, GETs fail with 404 but
        // HEADs still succeed, so the video is still found.
        var missing = true
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (missing && request.method == "GET") MockResponse().setResponseCode(404)
                else forMethod(request, MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(video)))
        }
        val window = windowWithFoundVideo(url("/media/holiday.mp4"))
        openDownloads(window, completed = false)
        // Queues the found items directly rather than through the row's button.
        window.videoList!!.queue(window.videoList!!.items)
        // Null-safe, because the row may not be bound yet while the wait polls.
        val status = { layOut(inProgressList()).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.downloadProgressText)?.text?.toString() }
        await { status() == "Failed" && !BrowserWindow.downloadQueueHandler!!.isRunning }
        assertFalse(file("holiday.mp4").exists())
        assertTrue(queues().getCompleted().isEmpty())

        // Cleared before resuming, so the next GET gets the full video.
        missing = false
        assertEquals("Resume", tapPauseOrResume())
        await { queues().getCompleted().size == 1 && inProgressList().adapter!!.itemCount == 0 }
        assertTrue(file("holiday.mp4").readBytes().contentEquals(video))
    }
}
