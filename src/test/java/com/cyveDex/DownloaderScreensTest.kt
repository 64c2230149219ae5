/*
 * Opens MainActivityDownloader under Robolectric with the intents the app sends: a media link as
 * extras, a page as a VIEW address, or neither. It checks the link screen and download dialog,
 * downloads in progress, downloaded videos, browser tabs with detected videos, history, proxies
 * and the folder setting. Requests go to a MockWebServer, as queued responses taken in order or
 * through a path dispatcher. Results arrive through posts to the main looper, so every wait idles
 * it. WorkManager's static instances are cleared before each test, and the opened activity is
 * destroyed after it.
 */
package com.cyveDex

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.caldarel.hdvideoplayer.MyApplication
import com.cyveDex.data.local.model.Proxy
import com.cyveDex.data.local.room.entity.ProgressInfo
import com.cyveDex.ui.main.history.HistoryFragment
import com.cyveDex.ui.main.history.HistoryViewModel
import com.cyveDex.ui.main.home.MainActivityDownloader
import com.cyveDex.ui.main.home.MainViewModel
import com.cyveDex.ui.main.home.bottomsheet.DefaultBrowserDialogFragment
import com.cyveDex.ui.main.home.browser.BrowserFragment
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment
import com.cyveDex.ui.main.link.DownloadLinkViewModel
import com.cyveDex.ui.main.link.LinkFragment
import com.cyveDex.ui.main.progress.ProgressViewModel
import com.cyveDex.ui.main.settings.SettingsFragmentDownloader
import com.cyveDex.ui.main.video.VideoFragment
import com.cyveDex.util.FileUtil
import com.cyveDex.util.SharedPrefHelper
import com.google.android.material.button.MaterialButton
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/** The downloader module's screens, opened as the app opens them: MainActivityDownloader with a link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DownloaderScreensTest {
    /**
     * Never started explicitly here; tests reach it through server.url(...), enqueue and
     * takeRequest.
     */
    private val server = MockWebServer()
    /**
     * Stays null when a test opens no activity, so close() then only shuts the server.
     */
    private var controller: ActivityController<MainActivityDownloader>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Android names the main process after the package; Robolectric leaves it unset, and
        // WorkManager runs work only in the main process.
        app.applicationInfo.processName = app.packageName
        // WorkManager keeps its instance in a static: start each test with the app's own.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Both fields are static, so setting them to null through reflection drops any
            // instance left by an earlier test.
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun close() {
        // Moves the activity through pause, stop and destroy, so its observers and work end with
        // the test.
        controller?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    /** Runs the main looper (Room, Rx and WorkManager post there) until [done], for up to ~10 s. */
    private fun awaitMain(done: () -> Boolean): Boolean {
        // Returns whether the condition held instead of failing, so callers wrap it in assertTrue.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    /**
     * With an empty url and isLink false, the intent carries no action or data. The first-run and
     * settings tests start this way.
     */
    private fun open(url: String, isLink: Boolean): MainActivityDownloader {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivityDownloader::class.java)
        // A media link comes as the "url" extra; a page to browse as a VIEW intent's address.
        if (isLink) intent.putExtra("url", url).putExtra("isLink", true)
        else if (url.isNotEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url))
        controller = Robolectric.buildActivity(MainActivityDownloader::class.java, intent).setup()
        return controller!!.get()
    }

    /**
     * Depth-first and pre-order, including root itself when it matches.
     */
    private fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(root)) found += type.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) found += findAll(root.getChildAt(i), type)
        return found
    }

    /**
     * single() throws when the fragment manager holds none or several of T. Fragments nested in
     * another fragment, such as web tabs, must be looked up through that fragment's
     * childFragmentManager.
     */
    private inline fun <reified T : Fragment> MainActivityDownloader.screen(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun progressOf(activity: MainActivityDownloader) = ViewModelProvider(activity)[ProgressViewModel::class.java]

    /**
     * The latest dialog counts as the download dialog once it is showing and holds the rename
     * button.
     */
    private fun awaitDownloadDialog() = assertTrue(awaitMain {
        ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.video_title_rename_button) != null } == true
    })

    /** Taps Download in the download dialog that is showing. */
    private fun tapDownloadInDialog() {
        // Expects exactly one MaterialButton besides the rename one; a second would make single()
        // throw.
        val dialog = ShadowDialog.getLatestDialog()
        findAll(dialog.window!!.decorView, MaterialButton::class.java)
            .single { it.id != R.id.video_title_rename_button }.performClick()
    }

    private fun submitLink(link: LinkFragment, url: String) {
        link.requireView().findViewById<EditText>(R.id.editText).setText(url)
        link.requireView().findViewById<Button>(R.id.downloadByLinkButton).performClick()
    }

    @Test
    fun theFirstRunOfferToBeTheDefaultBrowserAsksTheSystemForTheBrowserRole() {
        // Makes the browser role available, so the app can request it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_BROWSER)
        val activity = open("", isLink = false)
        fun offer() = activity.screen<BrowserFragment>().childFragmentManager.fragments.filterIsInstance<DefaultBrowserDialogFragment>().singleOrNull()
        assertTrue(awaitMain { offer()?.view != null })
        offer()!!.requireView().findViewById<View>(R.id.btnEnable).performClick()
        // The role request answers only a caller that waits for its result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ROLE_BROWSER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
        // Android treats a negative request code as a plain start with no result, so the code must
        // be 0 or more.
        assertTrue(request.requestCode >= 0)
    }

    @Test
    fun aGivenLinkIsOfferedDownloadedIntoTheFolderAndListedAmongTheDownloadedVideos() {
        val bytes = ByteArray(40_000) { (it % 251).toByte() }
        // Only one response is queued. The path check at the end shows the link itself was
        // fetched.
        server.enqueue(MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(bytes)))
        val activity = open(server.url("/media/holiday.mp4").toString(), isLink = true)

        // The link opens the link screen, which offers the video in the download dialog.
        awaitDownloadDialog()
        activity.screen<LinkFragment>()
        tapDownloadInDialog()

        // The download goes to the downloads in progress and ends there done, its file in the folder.
        assertEquals(MainViewModel.PROGRESS_PAGE, activity.mainViewModel.currentItem.get())
        val progress = progressOf(activity)
        assertTrue(awaitMain { progress.progressInfos.get()?.singleOrNull()?.downloadStatus == ProgressInfo.STATUS_SUCCESS })
        val done = progress.progressInfos.get()!!.single()
        // progressDownloaded equals the body's 40,000 bytes, and progress reads 100.
        assertEquals(bytes.size.toLong(), done.progressDownloaded)
        assertEquals(100, done.progress)
        assertTrue(File(FileUtil().folderDir, "holiday.mp4").readBytes().contentEquals(bytes))
        assertEquals("/media/holiday.mp4", server.takeRequest().path)

        // The downloaded videos page lists it.
        activity.mainViewModel.currentItem.set(MainViewModel.VIDEO_PAGE)
        val videos = activity.screen<VideoFragment>()
        assertTrue(awaitMain { findAll(videos.requireView(), TextView::class.java).any { it.text.toString() == "holiday.mp4" } })
    }

    @Test
    fun aPageIsNoVideoAnInvalidLinkIsRefusedAndAnHttpErrorIsRecordedFailedUntilResumed() {
        // A link to a page (not a video, and youtube-dl can't extract) shows an error and no dialog.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<html></html>"))
        val activity = open(server.url("/watch").toString(), isLink = true)
        val link = activity.screen<LinkFragment>()
        val linkModel = ViewModelProvider(link)[DownloadLinkViewModel::class.java]
        assertTrue(awaitMain { linkModel.errorMessage.get() != null })
        assertNull(linkModel.videoInfo.get())
        assertEquals(View.VISIBLE, link.requireView().findViewById<View>(R.id.error).visibility)
        assertEquals("HEAD /watch HTTP/1.1", server.takeRequest().requestLine)
        // A text that is no address is refused without a request.
        submitLink(link, "not a link")
        assertEquals("Invalid URL", linkModel.errorMessage.get())
        // The count stays at 1, the HEAD for /watch, so the invalid text made no request.
        assertEquals(1, server.requestCount)

        // A download answered with an HTTP error is recorded failed, with no file.
        server.enqueue(MockResponse().setResponseCode(404))
        submitLink(link, server.url("/gone.mp4").toString())
        awaitDownloadDialog()
        tapDownloadInDialog()
        val progress = progressOf(activity)
        assertTrue(awaitMain { progress.progressInfos.get()?.singleOrNull()?.downloadStatus == ProgressInfo.STATUS_FAILED })
        assertFalse(File(FileUtil().folderDir, "gone.mp4").exists())

        // Resumed once the server has it again, it completes.
        server.enqueue(MockResponse().setHeader("Content-Type", "video/mp4").setBody("0123456789"))
        // Resumes through the view model directly, with the one failed entry.
        progress.resumeDownload(activity, progress.progressInfos.get()!!.single())
        assertTrue(awaitMain { progress.progressInfos.get()?.singleOrNull()?.downloadStatus == ProgressInfo.STATUS_SUCCESS })
        assertEquals("0123456789", File(FileUtil().folderDir, "gone.mp4").readText())
    }

    @Test
    fun aPagesVideoRequestsAreDetectedWithTheirFormatsAndTheVisitIsSavedToHistoryUntilCleared() {
        server.dispatcher = object : Dispatcher() {
            // Paths starting with /video/stream get a 2,048-byte video/mp4 body. Every other path
            // gets an HTML page.
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/video/stream"))
                MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(ByteArray(2048)))
            else MockResponse().setHeader("Content-Type", "text/html").setBody("<html></html>")
        }
        val page = server.url("/news/page.html").toString()
        val activity = open(page, isLink = false)

        // The page opens in a new web tab.
        val browser = activity.screen<BrowserFragment>()
        assertTrue(awaitMain { browser.childFragmentManager.fragments.any { it is WebTabFragment && it.view != null } })
        val tab = browser.childFragmentManager.fragments.filterIsInstance<WebTabFragment>().single()
        val webView = findAll(tab.requireView(), WebView::class.java).single()
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // The web view hands the client its page's requests: a stream is checked and offered, a script
        // and an image are not checked, and a page answering HTML is not a video.
        val client = shadowOf(webView).webViewClient
        // The client is told the page started before its subresource requests arrive.
        client.onPageStarted(webView, page, null)
        for (path in listOf("/static/app.js", "/img/video-thumb.jpg", "/video/stream?id=7", "/video/about")) {
            client.shouldInterceptRequest(webView, get(server.url(path).toString()))
        }
        val detected = ViewModelProvider(tab)[DetectedVideosTabViewModel::class.java]
        // Two requests means the stream and /video/about were checked, while the script and the
        // image were skipped by their extensions. Only the stream was detected, since /video/about
        // answers HTML.
        assertTrue(awaitMain { server.requestCount == 2 && detected.detectedVideosList.get()!!.size == 1 })
        val video = detected.detectedVideosList.get()!!.single()
        assertEquals(server.url("/video/stream?id=7").toString(), video.originalUrl)
        assertEquals(2048L, video.formats.formats.single().fileSize)
        // 2048 bytes shows as 2 KB, which is 2048 / 1024.
        assertEquals("default 2 KB", detected.formatsTitles.get()!![video.id])
        assertEquals(R.drawable.ic_download_video_24px, detected.downloadBtnIcon.get())
        // Compared as a set, because the two checks can reach the server in either order.
        assertEquals(setOf("/video/stream?id=7", "/video/about"),
            setOf(server.takeRequest(5, TimeUnit.SECONDS)!!.path, server.takeRequest(5, TimeUnit.SECONDS)!!.path))

        // The finished page is saved to history, which settings open and clear.
        client.onPageFinished(webView, page)
        activity.mainViewModel.currentItem.set(MainViewModel.SETTINGS_PAGE)
        shadowOf(Looper.getMainLooper()).idle()
        activity.screen<SettingsFragmentDownloader>().requireView().findViewById<View>(R.id.history_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = activity.screen<HistoryFragment>()
        val historyModel = ViewModelProvider(history)[HistoryViewModel::class.java]
        assertTrue(awaitMain { historyModel.historyItems.get()!!.map { it.url } == listOf(page) })
        history.requireView().findViewById<View>(R.id.clear_button).performClick()
        assertTrue(awaitMain { historyModel.historyItems.get()!!.isEmpty() })
        // Loading again and waiting for it to end shows the clear held after a fresh load, not
        // only in the list already shown.
        historyModel.start()
        assertTrue(awaitMain { !historyModel.isLoadingHistory.get() })
        assertTrue(historyModel.historyItems.get()!!.isEmpty())
    }

    @Test
    fun aProxyTurnedOnCarriesTheRequestsAndTurnedOffNoLonger() {
        // A second server stands in as the HTTP proxy. The finally block shuts it even when an
        // assertion fails.
        val proxyServer = MockWebServer()
        try {
            val activity = open(server.url("/first").toString(), isLink = true)
            server.enqueue(MockResponse().setHeader("Content-Type", "video/mp4"))
            awaitDownloadDialog()
            assertEquals("HEAD /first HTTP/1.1", server.takeRequest().requestLine)
            ShadowDialog.getLatestDialog().dismiss()
            val link = activity.screen<LinkFragment>()

            // The user's proxy chosen (as the proxies screen does on a tap) turns proxies on. The
            // screen itself doesn't lay out: its MaterialSwitch needs a Material3 theme (see report).
            val proxies = activity.proxiesViewModel
            // Points the proxy at proxyServer's host and port.
            val proxy = Proxy("p1", proxyServer.hostName, proxyServer.port.toString(), "", "", "NL")
            proxies.addProxy(proxy)
            proxies.setProxy(proxy)
            assertTrue(proxies.isProxyOn.get()!!)
            assertTrue(SharedPrefHelper(activity).getIsProxyOn())

            proxyServer.enqueue(MockResponse().setHeader("Content-Type", "video/mp4"))
            submitLink(link, server.url("/second").toString())
            awaitDownloadDialog()
            // Through an HTTP proxy, the request line carries the absolute URL, so the proxy
            // recorded the request meant for server.
            assertEquals("HEAD ${server.url("/second")} HTTP/1.1", proxyServer.takeRequest(5, TimeUnit.SECONDS)!!.requestLine)
            ShadowDialog.getLatestDialog().dismiss()

            // The switch turns them off: requests go straight to the site again.
            proxies.toggleProxy(false)
            assertFalse(SharedPrefHelper(activity).getIsProxyOn())
            server.enqueue(MockResponse().setHeader("Content-Type", "video/mp4"))
            submitLink(link, server.url("/third").toString())
            awaitDownloadDialog()
            assertEquals("HEAD /third HTTP/1.1", server.takeRequest(5, TimeUnit.SECONDS)!!.requestLine)
            // The proxy's count stays at the one request for /second; /third went straight to
            // server.
            assertEquals(1, proxyServer.requestCount)
        } finally {
            proxyServer.shutdown()
        }
    }

    @Test
    fun theSharedFolderSettingMovesDownloadsAndIsKept() {
        val activity = open("", isLink = false)
        activity.mainViewModel.currentItem.set(MainViewModel.SETTINGS_PAGE)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.screen<SettingsFragmentDownloader>().requireView()
        // With the default setting, the folder is the app's own, and the settings screen shows its
        // path.
        val appFolder = FileUtil().folderDir
        assertEquals(appFolder.path, settings.findViewById<TextView>(R.id.tv_folder_path).text.toString())

        // Checking the option moves FileUtil's folder to the shared Download/FOLDER_NAME path and
        // saves both flags.
        settings.findViewById<RadioButton>(R.id.option_sd_card).isChecked = true
        val shared = FileUtil().folderDir
        assertTrue(shared.path, shared.path.endsWith("Download/" + FileUtil.FOLDER_NAME))
        assertEquals(shared.path, settings.findViewById<TextView>(R.id.tv_folder_path).text.toString())
        assertTrue(SharedPrefHelper(activity).getIsExternalUse())
        assertFalse(SharedPrefHelper(activity).getIsAppDirUse())
        // These static flags outlive the test, so they are set back to the app folder for tests
        // that follow.
        FileUtil.IS_EXTERNAL_STORAGE_USE = false
        FileUtil.IS_APP_DATA_DIR_USE = true
    }

    /**
     * Builds a subresource GET, not for the main frame and without a gesture, carrying only a
     * User-Agent header.
     */
    private fun get(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = mapOf("User-Agent" to "test")
    }
}
