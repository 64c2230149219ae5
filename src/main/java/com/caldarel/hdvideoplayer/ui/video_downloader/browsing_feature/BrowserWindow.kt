/*
 * Runs one browser window: a fragment that hosts a WebView, watches the pages it loads for videos
 * and lets the user queue or download what it finds. onCreate reads the "url" and "viewgone"
 * arguments and the auto-detect preference and builds the VideoDetector. onCreateView inflates the
 * layout, or re-inflates it after an orientation change while moving the same WebView and
 * VideoListManager into the new views. onViewCreated configures and loads the WebView only once
 * per instance. A draggable HUD shows the found-video count and opens a list whose checked items
 * go into DownloadQueues. Downloads start through an EasyPermissions flow that ends in
 * videoList.startDownload().
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.View.OnTouchListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.ui.FileChooserHost
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.PopupMenuClickListener
import com.caldarel.hdvideoplayer.ui.video_downloader.DownloaderMainFragment
import com.caldarel.hdvideoplayer.ui.video_downloader.DownloaderUrlSubmitListener
import com.caldarel.hdvideoplayer.ui.video_downloader.ProviderFragment
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadQueues
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.Downloads
import com.caldarel.hdvideoplayer.utils.AppUtils

import de.hdodenhof.circleimageview.CircleImageView

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.caldarel.hdvideoplayer.ui.OnBackPressedListener
import com.caldarel.hdvideoplayer.ui.video_downloader.UrlSubmitAction
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Acts as its own click, touch, long-click, editor-action and back-press handler; onClick and
 * onTouch tell their sources apart by comparing the view with the stored field references.
 */
class BrowserWindow : ProviderFragment(), OnClickListener, OnTouchListener, OnLongClickListener,
    EasyPermissions.PermissionCallbacks, FileChooserHost, EasyPermissions.RationaleCallbacks, OnEditorActionListener,
    OnBackPressedListener {
    /**
     * Static slots shared by every BrowserWindow instance; they are set from outside this class
     * and read by onEditorAction.
     */
    companion object INSTANCE_HOLDER {

        var workManager: androidx.work.WorkManager? = null
        var downloadQueueHandler: DownloadQueueHandler? = null
        /**
         * Must be a DownloaderUrlSubmitListener when set, because onEditorAction casts it to that
         * type.
         */
        var listener: UrlSubmitListener? = null

        /**
         * Lets other code start the private permission flow in getPermission for a given window.
         */
        @JvmStatic
        fun ensurePermissions(window: BrowserWindow) {
            window.getPermission()
        }
    }

    private var urlBox: EditText? = null
    private var pageTitle: String? = null
    /**
     * Shadows Fragment.getActivity(); it is set in onAttach and nulled in onDetach, so code that
     * goes through it does nothing or fails once the fragment is detached.
     */
    private var activity: FragmentActivity? = null
    private var url: String? = null
    /**
     * From the "viewgone" argument; when true, onViewCreated hides the floating button.
     */
    private var viewGone = false
    private var rootView: View? = null
    private var webView: TouchableWebView? = null
    private lateinit var sslSocketFactory: SSLSocketFactory
    private var videosFoundHud: View? = null
    /**
     * Last raw screen coordinates of a HUD drag; each ACTION_MOVE uses them to compute a delta and
     * then updates them.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var findingVideosProgress: ProgressBar? = null
    private var videosFoundText: TextView? = null
    private var getVideosText: TextView? = null
    private var floatButton: CircleImageView? = null
    private var downloadsButton: ImageView? = null
    /**
     * Set by any ACTION_MOVE on the HUD and reset on ACTION_UP; while true, lifting the finger
     * does not count as a click.
     */
    private var isTouchDragging = false
    private var gestureDetector: GestureDetector? = null
    private lateinit var videoDetector: VideoDetector
    /**
     * When false, found videos stay in videoDetector's queue until the user taps the HUD.
     */
    private var autoVideoDetect = false
    private var foundVideosWindow: View? = null
    /**
     * Kept across view re-creation; onCreateView only rebinds its RecyclerView rather than
     * building a new manager.
     */
    var videoList: VideoListManager? = null
    private var queueButton: TextView? = null
    private var deleteButton: TextView? = null
    private var closeFoundWindowButton: TextView? = null
    private var numWindowsText: TextView? = null
    private var loadingPageProgress: ProgressBar? = null
    /**
     * Starts at 0, which never equals a portrait or landscape value, so the first onCreateView
     * always counts as an orientation change.
     */
    private var lastOrientation = 0
    /**
     * Guards onViewCreated so the WebView is configured and the URL is loaded only once, even when
     * the view is created again.
     */
    private var pageLoaded = false
    private var isFirstLaunch = true

        /**
         * JavaScript that adds a round overlay button to every div with a data-video-id attribute,
         * both those already present and those added later, which it finds with a MutationObserver
         * on document.body. The data-has-button attribute stops the same element from getting a
         * second button. A click stops the page's own handling, finds the nearest div with
         * data-video-url (the element itself included) and passes that URL to
         * AndroidInterface.onVideoClicked, the bridge name registered in onViewCreated.
         */
        val jsCode = """    javascript:(function() {
    function addDownloadButton(element) {
        if (element.getAttribute('data-has-button')) {
            console.log('Button already added to element:', element);
            return; // Button already added
        }
        element.setAttribute('data-has-button', 'true');

        let button = document.createElement('button');

        // Create an inner div for the icon
        let iconDiv = document.createElement('div');
        iconDiv.style.width = '100%';
        iconDiv.style.height = '100%';
        iconDiv.style.display = 'flex';
        iconDiv.style.alignItems = 'center';
        iconDiv.style.justifyContent = 'center';
        iconDiv.innerHTML = `
           <svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 8 12" width="15" height="26">
                <path d="M3.954,9.939C4.023,10.008 4.114,10.042 4.205,10.042C4.295,10.042 4.386,10.008 4.456,9.939L7.306,7.089C7.407,6.987 7.437,6.835 7.382,6.702C7.328,6.569 7.198,6.483 7.055,6.483H5.984V3.204C5.984,3.008 5.826,2.85 5.63,2.85H2.78C2.584,2.85 2.425,3.008 2.425,3.204V6.483H1.355C1.211,6.483 1.082,6.569 1.027,6.702C0.972,6.835 1.002,6.987 1.104,7.089L3.954,9.939Z" fill="#ffffff"/>
                <path d="M2.78,2.133H5.63C5.825,2.133 5.984,1.975 5.984,1.779C5.984,1.583 5.825,1.424 5.63,1.424H2.78C2.584,1.424 2.425,1.583 2.425,1.779C2.425,1.975 2.584,2.133 2.78,2.133Z" fill="#ffffff"/>
                <path d="M2.78,0.71H5.63C5.825,0.71 5.984,0.551 5.984,0.355C5.984,0.159 5.825,0 5.63,0H2.78C2.584,0 2.425,0.159 2.425,0.355C2.425,0.551 2.584,0.71 2.78,0.71Z" fill="#ffffff"/>
                <path d="M1,11L7.5,11A0.5,0.5 0,0 1,8 11.5L8,11.5A0.5,0.5 0,0 1,7.5 12L1,12A0.5,0.5 0,0 1,0.5 11.5L0.5,11.5A0.5,0.5 0,0 1,1 11z" fill="#ffffff"/>
            </svg>
        `;
        button.style.position = 'absolute';
        button.style.right = '10px';
        button.style.top = '30px';
        button.style.width = '42px';
        button.style.height = '42px';
        button.style.borderRadius = '50%';
        button.style.backgroundColor = '#2AB079'; // Darker green
        button.style.border = 'none';
        button.style.zIndex = '1000';
        button.style.cursor = 'pointer';
        button.style.padding = '0';

        button.onclick = function(event) {
            event.stopPropagation();
            event.preventDefault();

            let videoDiv = element.closest('div[data-video-url]');
            if (videoDiv) {
                let videoUrl = videoDiv.getAttribute('data-video-url');
                if (videoUrl) {
                    console.log('Real video URL:', videoUrl);
                    alert('Real video URL: ' + videoUrl);
                    AndroidInterface.onVideoClicked(videoUrl);
                } else {
                    console.log('No video URL available directly for element:', element);
                    alert('No video URL available directly.');
                }
            } else {
                console.log('No div with data-video-url found for element:', element);
                alert('No div with data-video-url found.');
            }
        };
        button.appendChild(iconDiv);
        element.style.position = 'relative';
        element.appendChild(button);
        console.log('Button added to element:', element);
    }

    const observer = new MutationObserver((mutations) => {
        mutations.forEach((mutation) => {
            mutation.addedNodes.forEach((node) => {
                if (node.nodeType === 1) { // Ensure the added node is an element
                    if (node.matches('div[data-video-id]')) {
                        addDownloadButton(node);
                    } else if (node.querySelectorAll) {
                        const elements = node.querySelectorAll('div[data-video-id]');
                        elements.forEach(addDownloadButton);
                    }
                }
            });
        });
    });

    document.querySelectorAll('div[data-video-id]').forEach(addDownloadButton); // Initial setup for existing elements

    observer.observe(document.body, {
        childList: true,
        subtree: true
    });
})();"""

    /**
     * Exposes the WebView that is shared across re-inflations; it is null before the first
     * onCreateView.
     */
    fun getWebView(): WebView? = webView

        /**
         * Handles back presses in priority order: pop an open Downloads child page, then hide the
         * found-videos list, then go back in WebView history, and only then ask whether to close
         * the window.
         */
        override fun onBackPressed() {
            // Ignores back presses while the fragment is not attached, so childFragmentManager and
            // the dialog are never used without a host.
            if (!isAdded || isDetached) {
                return
            }
            val d0: FragmentActivity? = activity
            if (d0 != null) {
                // Check if there's a fragment at the specific container
                val currentFragment: Fragment? = childFragmentManager.findFragmentById(R.id.mainbrowser)
                // A Downloads fragment in R.id.mainbrowser takes the back press; it pops only when
                // there is a back-stack entry, and otherwise the press is used up with nothing
                // done.
                if (currentFragment is Downloads) {
                    val fragmentManager = childFragmentManager
                    // Check if there are fragments in the back stack
                    if (fragmentManager.backStackEntryCount > 0) {
                        // Pop the top fragment from the back stack
                        fragmentManager.popBackStack()
                    }
                } else if (foundVideosWindow != null && foundVideosWindow?.visibility == VISIBLE) {
                    foundVideosWindow?.visibility = GONE
                } else if (webView != null && webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    // ask before closing this window
                    AlertDialog.Builder(d0).run {
                        setMessage(getString(R.string.are_you_sure_you_want_to_close_this_window))

                        // Confirming hands the close to CloseWindowListener together with this
                        // window.
                        setPositiveButton(
                            getString(R.string.yes),
                            CloseWindowListener(this@BrowserWindow, 0)
                        )
                        // The dialog closes itself when this button is pressed, so no action is
                        // needed here.
                        setNegativeButton(getString(R.string.no)) { _, _ ->

                        }
                        create()
                    }.show()
                }
            }
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Caches the host activity for the code paths that go through the shadowing field.
        this.activity = requireActivity()
    }

    /**
     * Routes clicks by view identity; the HUD arrives here through performClick in onTouch, and
     * the three list buttons arrive directly.
     */
    override fun onClick(view: View?) {
        if (view === videosFoundHud) {
            // With detection already on, a tap opens the found-videos list; the first tap with it
            // off turns detection on and swaps the HUD labels.
            if (autoVideoDetect) {
                foundVideosWindow?.visibility = VISIBLE
            } else {
                autoVideoDetect = true
                videosFoundText?.visibility = VISIBLE
                getVideosText?.visibility = GONE

                // find videos on current page right now (process anything in the queue)
                videoDetector.apply {
                    try {
                        // Drains every detection request queued while auto-detect was off,
                        // pointing the shared task at each video in turn and posting it to the
                        // detector's handler.
                        while (!queue.isEmpty()) {
                            val video = queue.remove()
                            task.setTarget(video.url, video.page, video.title)
                            handler.post(task)
                        }
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from the queue or the handler stops the drain;
                        // the rest of the queue stays unprocessed.
                        e.printStackTrace()
                    }
                }
            }
        } else if (view === queueButton) {
            if (videoList != null) {
                val activity: Activity = videoList!!.activity
                try {
                    val queues = DownloadQueues.load(activity)
                    // Queues a checked video only when its size, type, link, name, page and
                    // website are all non-null; checked videos missing any of these are skipped
                    // without notice.
                    for (item in videoList!!.items) {
                        val video: FoundVideo = item
                        if (video.checked) {
                            val size = video.size
                            if (size != null) {
                                val type = video.type
                                if (type != null) {
                                    val link = video.link
                                    if (link != null) {
                                        val name = video.name
                                        if (name != null) {
                                            val page = video.page
                                            if (page != null) {
                                                val website = video.website
                                                if (website != null) {
                                                    queues.add(
                                                        size,
                                                        type,
                                                        link,
                                                        name,
                                                        page,
                                                        video.chunked,
                                                        website
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Saving once after the loop writes every added entry in one pass; an
                    // exception anywhere drops the save and the toast, but the list below is still
                    // cleared.
                    queues.save(activity)
                    Toast.makeText(
                        activity,
                        "Selected video is queued for downloading. Go to Downloads panel to start downloading videos",
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // remove any videos selected (whether they have been downloaded, queued or not)
            videoList?.clear()
            updateVideoCountLabel()
        } else if (view === deleteButton) {
            videoList?.clear()
            updateVideoCountLabel()
        } else if (view === closeFoundWindowButton) {
            foundVideosWindow?.visibility = GONE
        }
    }



    /**
     * The "url" argument is stored here and is needed later, because onViewCreated loads it with a
     * non-null assertion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            url = args.getString("url")
            viewGone = args.getBoolean("viewgone", false)
        }
        SharedUrlStore.setSharedUrl(url.toString())
        sslSocketFactory =
            HttpsURLConnection.getDefaultSSLSocketFactory()
        // The detector wraps a VideoSearchTask bound to this window; onClick posts that task to
        // feed it videos held while auto-detect is off.
        videoDetector =
            VideoDetector(VideoSearchTask(this))
        // Mode 0 is MODE_PRIVATE, and detection defaults to on when the key is absent;
        // applyAutoDetectSetting reads the same key again when the view is built.
        autoVideoDetect = requireActivity().getSharedPreferences("settings", 0)
            .getBoolean(getString(R.string.autoVideoDetect), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the view tree only on the first call or after the orientation changes; otherwise
        // the same rootView is returned as it is.
        if (rootView == null || resources.configuration.orientation != lastOrientation) {
            // Carries the old root's visibility over, so a hidden window stays hidden after
            // rotation.
            val currentVisibility = if (rootView != null) rootView!!.visibility else VISIBLE
            rootView = inflater.inflate(R.layout.browser, container, false)

            rootView!!.visibility = currentVisibility

            // On the first inflation the layout's WebView is adopted; later inflations swap the
            // layout's fresh placeholder out for the existing WebView, so the loaded page and its
            // history survive.
            if (webView == null) {
                webView = rootView?.findViewById(R.id.page)
            } else {
                // The reused WebView is added last and would cover the overlays, so the HUD and
                // the found-videos window are brought back to the front.
                val w = rootView?.findViewById<View>(R.id.page)
                (rootView as ViewGroup).removeView(w)
                (webView!!.parent as ViewGroup).removeView(webView)
                (rootView as ViewGroup).addView(webView)
                (rootView as ViewGroup).bringChildToFront(rootView!!.findViewById(R.id.videosFoundHUD))
                (rootView as ViewGroup).bringChildToFront(rootView!!.findViewById(R.id.foundVideosWindow))
            }
            loadingPageProgress = rootView?.findViewById(R.id.loadingPageProgress)
            loadingPageProgress!!.visibility = GONE
            // Each toolbar control gets its own ClickListenerAdapter with a distinct integer,
            // which the adapter uses to tell them apart.
            rootView?.findViewById<TextView>(R.id.closeWindow)?.setOnClickListener(
                ClickListenerAdapter(this, 8)
            )
            urlBox = rootView?.findViewById(R.id.urlBox)
            urlBox?.setOnEditorActionListener(this)
            rootView?.findViewById<TextView>(R.id.prevButton)?.setOnClickListener(
                ClickListenerAdapter(this, 2)
            )
            rootView?.findViewById<TextView>(R.id.nextButton)?.setOnClickListener(
                ClickListenerAdapter(this, 3)
            )
            rootView?.findViewById<TextView>(R.id.bookmarkButton)
                ?.setOnClickListener(ClickListenerAdapter(this, 4))
            rootView?.findViewById<TextView>(R.id.reload)?.setOnClickListener(
                ClickListenerAdapter(this, 5)
            )
            numWindowsText = rootView?.findViewById(R.id.numWindows)
            numWindowsText?.setOnClickListener(ClickListenerAdapter(this, 6))
            val plusWindow = rootView?.findViewById<TextView>(R.id.plusWindow)
            plusWindow?.setOnClickListener(ClickListenerAdapter(this, 7))
            videosFoundHud = rootView?.findViewById(R.id.videosFoundHUD)
            // The touch listener consumes all HUD touches; the click listener is reached only
            // through performClick in onTouch.
            videosFoundHud?.setOnTouchListener(this)
            videosFoundHud?.setOnClickListener(this)
            gestureDetector = GestureDetector(
                activity, GestureListener(this, 1)
            )
            findingVideosProgress =
                videosFoundHud?.findViewById<ProgressBar>(R.id.findingVideosInProgress)
            findingVideosProgress?.visibility = GONE
            videosFoundText = videosFoundHud?.findViewById(R.id.videosFoundText)
            getVideosText = videosFoundHud?.findViewById(R.id.getVideosText)
            floatButton = rootView?.findViewById<CircleImageView>(R.id.btn_float)
            downloadsButton = rootView?.findViewById<ImageView>(R.id.downloads)
            // Sets the HUD labels from the stored preference, which replaces any on state set by
            // an earlier HUD tap.
            applyAutoDetectSetting()

            // Keeps the old found-videos window so its visibility can be copied onto the newly
            // inflated one.
            val prevFVW = foundVideosWindow
            foundVideosWindow = rootView?.findViewById(R.id.foundVideosWindow)
            // we already have a loaded video list manager instance, we just need to reload our UI references
            if (videoList != null) {
                videoList!!.apply {
                    // Only the UI references are rebuilt: a new adapter, layout manager and
                    // decoration on the new RecyclerView, while the manager's found items are
                    // kept.
                    recyclerView = foundVideosWindow?.findViewById<RecyclerView>(R.id.videoList) as RecyclerView
                    recyclerView.adapter = VideoListAdapter(this)
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView.addItemDecoration(AppUtils.createItemDecoration(activity))
                    recyclerView.setHasFixedSize(true)
                }
            } else {
                // we don't yet have a video list manager instance - create one
                val activity = requireActivity()
                val listView =
                    foundVideosWindow?.findViewById<RecyclerView>(R.id.videoList)
                videoList =
                    VideoListFactory(this, activity, listView)
            }
            // Copies the previous visibility state exactly; a first build starts with the list
            // hidden.
            if (prevFVW != null) {
                when (prevFVW.visibility) {
                    VISIBLE -> {
                        foundVideosWindow?.visibility = VISIBLE
                    }

                    View.INVISIBLE -> {
                        foundVideosWindow?.visibility = View.INVISIBLE
                    }

                    GONE -> {
                        foundVideosWindow?.visibility = GONE
                    }
                }
            } else {
                foundVideosWindow?.visibility = GONE
            }

            queueButton = foundVideosWindow?.findViewById(R.id.foundVideosQueue)
            deleteButton = foundVideosWindow?.findViewById(R.id.foundVideosDelete)
            closeFoundWindowButton =
                foundVideosWindow?.findViewById(R.id.foundVideosClose)
            queueButton?.setOnClickListener(this)
            deleteButton?.setOnClickListener(this)
            closeFoundWindowButton?.setOnClickListener(this)
            // Refreshes the count so a re-inflated HUD shows the current list size straight away.
            updateVideoCountLabel()
            // Notifies BrowserManager before recording the new orientation, so the next call
            // compares against it; this runs on the first build as well.
            if (resources.configuration.orientation != lastOrientation) {
                BrowserManager.onOrientationChanged()
                lastOrientation = resources.configuration.orientation
            }
            floatButton?.setOnClickListener(ClickListenerAdapter(this, 0))
            downloadsButton?.setOnClickListener(ClickListenerAdapter(this, 1))
        }

        return rootView
    }


    /**
     * Releases the list's player and stops and destroys the WebView before the fragment is torn
     * down, because the WebView is kept past onDestroyView.
     */
    override fun onDestroy() {
        videoList?.playerHolder?.player?.release()
        webView?.stopLoading()
        webView?.destroy()
        super.onDestroy()
    }



    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    /**
     * Acts only when the companion listener is set; a valid URL is handed to UrlSubmitAction with
     * the downloader's main fragment, and an invalid one shows a message on that fragment's
     * activity.
     */
    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        val currentListener = listener
        if (currentListener != null) {
            val url = urlBox!!
            val submitListener = currentListener as DownloaderUrlSubmitListener
            val isUrl = AppUtils.isValidUrl(url.text.toString())
            val downloaderFragment: DownloaderMainFragment = submitListener.fragment
            if (!isUrl) {
                AppUtils.showInvalidUrlMessage(downloaderFragment.activity)
            } else {
                UrlSubmitAction(url, downloaderFragment).submit()
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }


    /**
     * For a long press on a link, shows an "Open in new window" menu at the touch point; for
     * anything else the press is consumed and nothing happens.
     */
    override fun onLongClick(v: View?): Boolean {
        // find out what was long-clicked on the web page
        val hitTestResult = webView?.hitTestResult
        if (hitTestResult != null && hitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            // For SRC_ANCHOR_TYPE the hit test's extra holds the link's URL.
            val imgUrl = hitTestResult.extra
            if (imgUrl != null) {
                // place a tiny view at the touch point of the web page
                // and anchor a popup menu on it
                val hack: View = View(activity!!)
                hack.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (rootView as ViewGroup?)?.addView(hack)
                hack.layoutParams.height = 10
                hack.layoutParams.width = 10
                hack.x = (webView?.clickX!!)
                hack.y = (webView?.clickY!!)
                val popup = PopupMenu(activity!!, hack)
                popup.menu.add("Open in new window")
                // The menu action goes to PopupMenuClickListener with the code 1, this window and
                // the link URL.
                popup.setOnMenuItemClickListener(PopupMenuClickListener(1, this, imgUrl))
                popup.show()
            }
        }
        // Always consumes the long press, so the WebView's own long-press handling does not run.
        return true
    }

    /**
     * Any denial goes straight to the app-settings dialog, because the download cannot proceed
     * without the permissions.
     */
    override fun onPermissionsDenied(i: Int, perms: List<String>) {
        showPermissionSettingsDialog()
    }

    override fun onPermissionsGranted(i: Int, perms: List<String>) {
        videoList?.startDownload()
    }

    override fun onRationaleAccepted(i: Int) {}
    override fun onRationaleDenied(i: Int) {
        showPermissionSettingsDialog()
    }

    /**
     * Forwards results to EasyPermissions, which calls the callbacks above and, once every
     * permission is granted, runs the method marked with request code 124 again.
     */
    override fun onRequestPermissionsResult(
        i: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(i, permissions, grantResults, this)
    }

    /**
     * Makes the HUD draggable; all events go to the gesture detector first, and true is returned
     * so the HUD receives the whole gesture.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view === videosFoundHud) {
            if (event != null) {
                gestureDetector?.onTouchEvent(event)
            }
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    if (!isTouchDragging) {
                        // perform a normal click if dragging didn't occur
                        view?.performClick()
                    }
                    isTouchDragging = false
                }

                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event!!.rawX
                    touchStartY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    isTouchDragging = true
                    // Applies the finger's delta per axis, then undoes an axis if it left the
                    // screen. Example: width 200, screen 1080, x 870 moving +20 gives 890 + 200 =
                    // 1090, which is not under 1080, so x goes back to 870.
                    val moveX = event!!.rawX - touchStartX
                    videosFoundHud?.x = videosFoundHud?.x?.plus(moveX)!!
                    touchStartX = event.rawX
                    val moveY = event.rawY - touchStartY
                    videosFoundHud?.y = videosFoundHud?.y?.plus(moveY)!!
                    touchStartY = event.rawY

                    // make sure we do not allow the hud to move out of bounds
                    val displayMetrics = resources.displayMetrics
                    val maxX = displayMetrics.widthPixels.toFloat()
                    val maxY = displayMetrics.heightPixels.toFloat()
                    val withinX =
                        videosFoundHud?.x!! + videosFoundHud?.width!! < maxX && videosFoundHud?.x!! > 0
                    if (!withinX) {
                        videosFoundHud?.x = videosFoundHud?.x?.minus(moveX)!!
                    }
                    val withinY =
                        videosFoundHud?.y!! + videosFoundHud?.height!! < maxY && videosFoundHud?.y!! > 0
                    if (!withinY) {
                        videosFoundHud?.y = videosFoundHud?.y?.minus(moveY)!!
                    }
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so floatButton is already bound when it is hidden here.
        if (viewGone) {
            floatButton?.visibility = GONE
        }
        // Check if the page has already been loaded
        if (!pageLoaded) {

            val dispatcherIO = Dispatchers.IO
            // An unmanaged IO scope handed to the web view client; it is not tied to the fragment
            // lifecycle.
            val customScope: CoroutineScope = CoroutineScope(dispatcherIO)
            // Load the page only once
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.allowFileAccess = false
            webView?.settings?.allowContentAccess = true
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.allowFileAccessFromFileURLs = false
            webView?.settings?.allowUniversalAccessFromFileURLs = false
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView?.settings?.loadWithOverviewMode = true
            webView?.settings?.useWideViewPort = true

            // Expose the JavaScript bridge and set the WebView clients
            webView?.addJavascriptInterface(
                WebAppInterface(
                    this,
                    requireContext()
                ), "AndroidInterface"
            )
            webView?.webViewClient =
                YouTubeWebViewClient(this, customScope)
            // The progress-reporting chrome client is installed only when the activity, the
            // progress bar and mainFragment are all present; otherwise no chrome client is set.
            webView?.webChromeClient =
                if (getActivity() != null && loadingPageProgress != null && mainFragment != null)
                    BrowserChromeClient(
                        getActivity()!!,
                        loadingPageProgress!!,
                        mainFragment!!
                    ) else null
            // Add long click listener
            webView?.setOnLongClickListener(this)
            // Throws if no "url" argument was supplied in onCreate.
            webView?.loadUrl(url!!)
            pageLoaded = true // Set the flag to true after loading the page
        } else{
            // When the fragment is recreated, show the current url again
            val urlBox: TextView = view.findViewById(R.id.urlBox)
            urlBox.text = url
        }

    }
    /**
     * Storage permissions requested below API 33.
     */
    private val legacyPermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Media permissions that replace storage access from API 33 onward.
     */
    private val mediaPermissions = arrayOf(
    Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * Request code 124 must match the code used in requestPermissions below, so EasyPermissions
     * can call this again after a grant.
     */
    @AfterPermissionGranted(124)
    private fun getPermission() {
        val permissions = // Android 13
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                mediaPermissions
            else   // older android versions
                legacyPermissions

        activity?.let {
            if (PermissionHelper.hasPermissions(AppUtils.contextOf(it), *permissions)) {
                if (webView?.url?.contains("facebook", false) == true ) {
                    videoList?.startDownload()
                } else {
                    videoList?.startDownload()
                }
            } else {
                // without the permissions the operation can't be performed, so request them
                PermissionHelper.requestPermissions(
                    this, getString(R.string.rationale_permissions), 124, *permissions
                )
            }
        }
    }
    /**
     * "Videos: " is 8 characters, so the count begins at index 8. Example: 12 videos gives
     * "Videos: 12 found", and green bold spans cover indices 8 to 10.
     */
    fun updateVideoCountLabel() {
        val videoCountLabel: String = "Videos: " + videoList?.size + " found"
        val videoCountText = SpannableStringBuilder(videoCountLabel)
        val color = ForegroundColorSpan(
            MyApplication.instance.applicationContext.resources.getColor(
                R.color.green
            )
        )
        val font = StyleSpan(Typeface.BOLD)
        videoCountText.setSpan(
            color,
            8,
            8 + videoList?.size.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        videoCountText.setSpan(
            font,
            8,
            8 + videoList?.size.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // update the label on the main thread
        lifecycleScope.launch {
            videosFoundText?.text = videoCountText
        }
    }

    /**
     * Shows EasyPermissions' dialog that sends the user to the app's system settings page to grant
     * the permissions by hand.
     */
    fun showPermissionSettingsDialog() {
        AppSettingsDialog.Builder(this).apply {
            setThemeResId(R.style.CustomAppSettingsDialogStyle)
            setTitle(getString(R.string.permissions_required))
            setRationale(getString(R.string.please_grant_the_required_permissions_in_the_app_settings))
        }.build().show()
    }
    /**
     * Reads the same preference as onCreate; it defaults to on when the key is missing, but to off
     * when no activity is attached, because prefs is then null.
     */
    fun applyAutoDetectSetting() {
        val prefs = activity?.getSharedPreferences("settings", Context.MODE_PRIVATE)
        autoVideoDetect = prefs?.getBoolean(getString(R.string.autoVideoDetect), true) ?: false
        if (autoVideoDetect) {
            videosFoundText?.visibility = VISIBLE
            getVideosText?.visibility = GONE
        } else {
            videosFoundText?.visibility = GONE
            getVideosText?.visibility = VISIBLE
        }
    }

    /**
     * rootView, webView and the other view fields are not cleared here, so a later onCreateView
     * can reuse them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
