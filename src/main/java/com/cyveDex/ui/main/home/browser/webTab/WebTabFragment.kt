/*
 * Shows one tab of the in-app browser in a WebView that it builds itself and wires to the tab's
 * view models. onCreateView binds the layout, creates the WebView, hooks up the address field and
 * starts loading the tab's page through WebTabViewModel.loadPage. The fragment turns that view
 * model's event into WebView.loadUrl. Title, icon and URL are written back onto the shared WebTab
 * found by id in BrowserViewModel, which is scoped to the parent fragment so all tabs see one
 * list. Callbacks added in onCreateView are removed in onDestroyView, and back presses are handled
 * only between onResume and onPause.
 */
package com.cyveDex.ui.main.home.browser.webTab

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyveDex.R
import com.cyveDex.databinding.FragmentWebTabBinding
import com.cyveDex.ui.main.help.HelpFragment
import com.cyveDex.ui.main.home.bottomsheet.TabBottomSheetFragment
import com.cyveDex.ui.main.home.browser.BrowserListener
import com.cyveDex.ui.main.home.browser.BrowserViewModel
import com.cyveDex.ui.main.home.browser.CustomWebViewClient
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabFragment
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel
import com.cyveDex.ui.main.settings.SettingsViewModel
import com.cyveDex.util.AppUtil
import com.cyveDex.util.proxy_utils.CustomProxyController
import com.cyveDex.util.proxy_utils.OkHttpProxyClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One browser tab: the address field, the page in a WebView, the toolbar (back, forward,
 * reload/stop, menu, tabs) and the floating button that shows the videos found on the page.
 * The tab it shows is the BrowserViewModel's tab whose id it was made with.
 */
@AndroidEntryPoint
class WebTabFragment : Hilt_WebTabFragment(), BrowserListener {

    companion object {
        /**
         * Argument keys: the id finds the shared WebTab, and the URL is a fallback for when that
         * tab is not in the list.
         */
        private const val TAB_ID = "tab_id"
        private const val TAB_URL = "tab_url"
        /**
         * Replaces the WebView's own user agent while desktop mode is on.
         */
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"

        @JvmStatic
        fun newInstance(webTab: WebTab): WebTabFragment {
            // The arguments hold the id and URL as they were when the fragment was made; later
            // navigation doesn't update them.
            return WebTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_ID, webTab.id)
                    putString(TAB_URL, webTab.url)
                }
            }
        }
    }

    @Inject
    lateinit var appUtil: AppUtil

    @Inject
    lateinit var proxyController: CustomProxyController

    @Inject
    lateinit var okHttpProxyClient: OkHttpProxyClient

    val tabViewModel: WebTabViewModel by viewModels()
    private val videoDetectionAlg: VideoDetectionAlgVModel by viewModels()
    private val videoDetectionTabViewModel: DetectedVideosTabViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every tab fragment shares one list of tabs;
     * requireParentFragment throws if this fragment isn't nested.
     */
    private val browserViewModel: BrowserViewModel by viewModels({ requireParentFragment() })
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private lateinit var dataBinding: FragmentWebTabBinding
    private var webView: WebView? = null
    /**
     * The WebView's own user agent, saved before any override so that turning desktop mode off can
     * restore it.
     */
    private var defaultUserAgent: String? = null

    private val tabsChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateTabCount()
        }
    }

    private val desktopModeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            applyUserAgent()
            // Reloads so the current page is requested again with the new user agent.
            webView?.reload()
        }
    }

    /**
     * Starts disabled; onResume and onPause switch it, so tabs that are kept but not shown leave
     * back presses alone.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBrowserBackClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The detection view model gets its algorithm before the WebView client that uses it is
        // created below.
        videoDetectionTabViewModel.setDetectionAlg(videoDetectionAlg)
        dataBinding = FragmentWebTabBinding.inflate(inflater, container, false)
        dataBinding.viewModel = tabViewModel
        dataBinding.settingsViewModel = settingsViewModel
        dataBinding.browserMenuListener = this
        dataBinding.videoTabVModel = videoDetectionTabViewModel
        // Lets the LiveData bound in the layout update the views for as long as the view lives.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Needs dataBinding set first, since the WebView is added to its container.
        createWebView()
        initSearch()

        dataBinding.tabs.setOnClickListener { showTabs() }
        dataBinding.tabCount.setOnClickListener { showTabs() }
        dataBinding.downloads.setOnClickListener {
            lifecycleScope.launch { navigateToDownloadsSheet2(this@WebTabFragment) }
        }

        tabViewModel.loadPageEvent.observe(viewLifecycleOwner) { url ->
            if (!url.isNullOrEmpty()) {
                // The shared WebTab gets the URL before the page loads, so the tab list and a
                // rebuilt fragment see it; null and empty values are ignored.
                currentTab()?.url = url
                webView?.loadUrl(url)
            }
        }
        videoDetectionTabViewModel.showDetectedVideosEvent.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // Reset before the sheet opens; LiveData gives a new observer its last value, so
                // leaving it true would reopen the sheet when the view is rebuilt.
                videoDetectionTabViewModel.showDetectedVideosEvent.value = false
                lifecycleScope.launch { navigateToDownloadsSheet1(this@WebTabFragment) }
            }
        }
        // Both observables outlive this view, so these callbacks are removed in onDestroyView.
        browserViewModel.tabs.addOnPropertyChangedCallback(tabsChangedCallback)
        settingsViewModel.isDesktopMode.addOnPropertyChangedCallback(desktopModeCallback)
        updateTabCount()

        // Tied to the view lifecycle, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        tabViewModel.start()
        // A new view model (a new tab, or one the pager dropped and built again) loads the tab's page.
        val url = currentTab()?.url ?: arguments?.getString(TAB_URL)
        // loadPageEvent is null only before the first loadPage. For example, a new tab made with a
        // page URL loads it here, while the home tab's URL is empty, so nothing loads and the home
        // page stays.
        if (tabViewModel.loadPageEvent.value == null && !url.isNullOrEmpty()) {
            tabViewModel.loadPage(url)
        }
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the tab the browser shows is resumed, so only it answers back presses.
        onBackPressedCallback.isEnabled = true
        webView?.onResume()
    }

    override fun onPause() {
        // Disabled before super.onPause, so a paused tab stops taking back presses.
        onBackPressedCallback.isEnabled = false
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Removed first, so a change to the tabs or to desktop mode can't reach this view while it
        // is torn down.
        browserViewModel.tabs.removeOnPropertyChangedCallback(tabsChangedCallback)
        settingsViewModel.isDesktopMode.removeOnPropertyChangedCallback(desktopModeCallback)
        videoDetectionTabViewModel.cancelAllCheckJobs()
        tabViewModel.stop()
        // The WebView is stopped and taken out of its container before destroy; the field is then
        // nulled, so the ?. calls elsewhere do nothing.
        webView?.let {
            it.stopLoading()
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView() {
        // requireContext returns the Hilt-wrapped context from getContext, so the WebView is built
        // on it.
        val view = WebView(requireContext())
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.settings.loadWithOverviewMode = true
        view.settings.useWideViewPort = true
        view.settings.builtInZoomControls = true
        view.settings.displayZoomControls = false
        // Read before applyUserAgent can overwrite it.
        defaultUserAgent = view.settings.userAgentString
        // Page events go to CustomWebViewClient, together with the tab and detection view models
        // and the proxy objects.
        view.webViewClient = CustomWebViewClient(
            tabViewModel,
            videoDetectionTabViewModel,
            okHttpProxyClient,
            proxyController
        )
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Feeds the progress bar; WebTabViewModel hides the bar once progress reaches 100.
                tabViewModel.onProgressChanged(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Written on the shared WebTab; if the tab has been closed, currentTab is null and
                // the value is dropped.
                currentTab()?.title = title
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                currentTab()?.favicon = icon
            }
        }
        webView = view
        // Runs after the field is set, since applyUserAgent reads webView.
        applyUserAgent()
        dataBinding.webviewContainer.addView(view)
    }

    private fun applyUserAgent() {
        webView?.settings?.userAgentString =
            if (settingsViewModel.isDesktopMode.get()) DESKTOP_USER_AGENT else defaultUserAgent
    }

    private fun initSearch() {
        dataBinding.search.setOnEditorActionListener { _, actionId, event ->
            val isEnter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH || isEnter
            ) {
                appUtil.hideSoftKeyboard(dataBinding.search)
                dataBinding.search.clearFocus()
                lifecycleScope.launch { loadSearchPage(this@WebTabFragment, dataBinding) }
                // True marks the action handled; other actions return false and keep their default
                // handling.
                true
            } else {
                false
            }
        }
        // Picking a suggestion also hides the keyboard and loads the field's text.
        dataBinding.search.setOnItemClickListener { _, _, _, _ ->
            appUtil.hideSoftKeyboard(dataBinding.search)
            dataBinding.search.clearFocus()
            lifecycleScope.launch { loadSearchPage(this@WebTabFragment, dataBinding) }
        }
        // Focus decides whether suggestions show, and gaining focus refreshes them.
        dataBinding.search.setOnFocusChangeListener { _, hasFocus ->
            tabViewModel.changeTabFocus(hasFocus)
        }
    }

    private fun currentTab(): WebTab? {
        // Null when there are no arguments or the tab is no longer in the shared list; the match
        // is by id, not by URL.
        val id = arguments?.getString(TAB_ID) ?: return null
        return browserViewModel.tabs.get()?.firstOrNull { it.id == id }
    }

    private fun updateTabCount() {
        // Shows 0 while the shared list is null.
        dataBinding.tabs.text = (browserViewModel.tabs.get()?.size ?: 0).toString()
    }

    private fun showTabs() {
        // Shown by the browser, so the sheet reaches the browser's tabs as its parent.
        TabBottomSheetFragment.newInstance().show(parentFragmentManager, TabBottomSheetFragment::class.java.simpleName)
    }

    /** Shows the videos found on the page. */
    fun showBottomSheet() {
        // The tag check keeps repeated taps from stacking a second sheet.
        if (childFragmentManager.findFragmentByTag(DetectedVideosTabFragment::class.java.simpleName) == null) {
            DetectedVideosTabFragment.newInstance()
                .show(childFragmentManager, DetectedVideosTabFragment::class.java.simpleName)
        }
    }

    override fun onBrowserMenuClicked() {
        val popup = PopupMenu(requireContext(), dataBinding.imgSetting)
        popup.menuInflater.inflate(R.menu.menu_browser, popup.menu)
        // The check mark is set from the setting each time the menu opens.
        popup.menu.findItem(R.id.desktop_mode)?.isChecked = settingsViewModel.isDesktopMode.get()
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.desktop_mode -> {
                    // The toast reads the setting again after the flip.
                    settingsViewModel.setDesktopMode(!settingsViewModel.isDesktopMode.get())
                    Toast.makeText(
                        requireContext(),
                        if (settingsViewModel.isDesktopMode.get()) R.string.desktop_mode_on else R.string.desktop_mode_off,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                R.id.copy_url -> copyUrl()
                R.id.share_link -> shareLink()
                R.id.help -> openHelp()
            }
            // Every item, handled or not, is reported as consumed.
            true
        }
        popup.show()
    }

    override fun onBrowserReloadClicked() {
        webView?.reload()
    }

    override fun onBrowserStopClicked() {
        webView?.stopLoading()
    }

    override fun onBrowserBackClicked() {
        val view = webView
        // Page history comes first; only when the WebView has none does back switch to the home
        // tab, and if the list has no home tab, nothing happens.
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            // Nothing to go back to: the browser shows its home tab.
            browserViewModel.tabs.get()?.firstOrNull { it.isHome }?.let { browserViewModel.selectTab(it) }
        }
    }

    override fun onBrowserForwardClicked() {
        // Forward does nothing when there is no forward history.
        webView?.let { if (it.canGoForward()) it.goForward() }
    }

    /**
     * Prefers the WebView's address, then the last page started in the view model, then an empty
     * string.
     */
    private fun pageUrl(): String = webView?.url ?: tabViewModel.currentUrl.get() ?: ""

    private fun copyUrl() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", pageUrl()))
    }

    private fun shareLink() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, pageUrl())
        }
        // Shown through a chooser, so the user picks the app to share with.
        startActivity(Intent.createChooser(intent, getString(R.string.share_link)))
    }

    private fun openHelp() {
        // Added over the activity's container with a back-stack entry, so back removes the help
        // screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, HelpFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }
}
