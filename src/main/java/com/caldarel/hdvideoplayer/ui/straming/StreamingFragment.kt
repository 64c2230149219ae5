/*
 * A Fragment screen where the user types or pastes a network video address and then plays it,
 * casts it or sends it to a downloader. When the view is created, the first clipboard item is
 * pasted into the field if it looks like a web URL. A text watcher then keeps the play and
 * download buttons styled and enabled to match the input, and it disables download for YouTube
 * links. The play button checks the address with a strict http/https regex and passes playVideo as
 * the callback to one of two AdsManager interstitial calls. playVideo clears the shared
 * ChromecastConnection playlist and upgrades the scheme to https. It then either casts the stream
 * or starts PlayerVideoActivity and saves the address to history through the view model.
 */
package com.caldarel.hdvideoplayer.ui.straming

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyveDex.ui.main.home.MainActivityDownloader
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentStreamingBinding
import com.caldarel.hdvideoplayer.ui.player.ChromeCastDelegate
import com.caldarel.hdvideoplayer.ui.player.ChromeCastDelegateImp
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * The Chromecast members used below, mChromecastConnection and loadRemoteMediaForStreaming, come
 * from ChromeCastDelegateImp by interface delegation.
 */
@AndroidEntryPoint
class StreamingFragment : Hilt_StreamingFragment(), ChromeCastDelegate by ChromeCastDelegateImp() {
    /**
     * Only non-null between onCreateView and onDestroyView; every access uses ?. so callbacks that
     * fire after the view is gone do nothing.
     */
    var binding: FragmentStreamingBinding? = null
    private val mViewModel : VideoStreamViewModel by viewModels()
    /**
     * Set in onAttach and cleared in onDetach; each use goes through let or is passed as a
     * nullable context.
     */
    private var mActivity: FragmentActivity? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Holds the https-converted address from the last accepted playVideo call; nothing else writes
     * it.
     */
    private var url=""
    /**
     * Starts true and keeps that value until the pro LiveData emits a non-null value; it is
     * forwarded to the downloader as the "isPro" extra.
     */
    var ispro = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentStreamingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let {
            // The clipboard service is looked up once per view creation and stays null if the
            // fragment is not attached.
            clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }

        clipboardManager?.let{
            // Runs before the TextWatcher is added at 115, so the paste does not trigger it;
            // pasteTextFromClipBoard sets the button state itself.
            pasteTextFromClipBoard(it)
        }
        // Scoped to viewLifecycleOwner so the observer stops with the view; a null emission leaves
        // ispro unchanged.
        GlobalValues.isProVersion().observe(viewLifecycleOwner) {
            if (it != null) {
                ispro = it
            }
        }


        binding?.openlink?.setOnClickListener {
                AppUtils.firebaseUserAction("openLinkBtnClicked_StreamingFragment", "StreamingFragment")
                // This local shadows the url field; a null Editable turns into the text "null",
                // which fails the regex.
                val url = binding?.editText?.text

                // A scheme is required, so "example.com/v.mp4" is rejected here and gets the
                // check_url_format error.
                if (isValidExoPlayerUrl(url.toString())) {
                    mActivity?.let {
                        // The high-priority interstitial call is used when its ad object is
                        // loaded; either way, playback only starts from the callback.
                        if (AdsManager.mInterstitialAdHigh != null) {
                            AdsManager.showAppInterstitialAdHigh(it, "NetworkStream") {
                                playVideo()
                            }
                        } else {
                            AdsManager.showAppInterstitialAd(it, "NetworkStream") {
                                playVideo()
                            }
                        }
                    }
                } else {
                    // Show error
                    if (binding?.editText?.text.toString() == "") {
                        binding?.editText?.error =
                            getString(R.string.enter_url)
                    } else {
                        binding?.editText?.error =
                            getString(R.string.check_url_format)
                    }
                }

        }
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // The input is trimmed, so whitespace-only input counts as empty and disables both
                // buttons.
                val inputText = s.toString().trim()
                val youTubeFlag = checkIfYouTubeLink(inputText)

                if (inputText.isEmpty()) {
                    binding?.openlink?.setBackgroundResource(R.drawable.bj_play_nonselected)
                    binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_nonselected)
                    binding?.openlink?.isEnabled = false
                    binding?.downloadlink?.isEnabled = false
                } else {
                    binding?.openlink?.setBackgroundResource(R.drawable.bj_play_selected)
                    // Only non-YouTube input enables download here; the YouTube case is handled
                    // after this if/else.
                    if (!youTubeFlag) {
                        binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_selected)
                        binding?.downloadlink?.isEnabled = true
                    }
                    binding?.openlink?.isEnabled = true
                }

                // Disable download button if YouTube link is detected
                if (inputText.isNotEmpty() && youTubeFlag) {
                    binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_nonselected)
                    binding?.downloadlink?.isEnabled = false
                }
            }
        })

        binding?.downloadlink?.setOnClickListener {
            val url = binding?.editText?.text?.toString()?.trim()
            // Patterns.WEB_URL also accepts addresses without a scheme, such as "example.com", so
            // download accepts input that the play check rejects.
            if (url?.let { it1 ->
                    Patterns.WEB_URL.matcher(
                        it1
                    )
                }?.matches() == true) {

                    if (url?.isNotEmpty() == true) {

                        if (!AppUtils.isYouTubeVideoLink(url)) {

                            // The downloader receives the trimmed address as "url", isLink set to
                            // true and the current pro flag.
                            val intent = Intent(mActivity, MainActivityDownloader::class.java)
                            intent.putExtra("isPro",ispro)
                            intent.putExtra("url", url)
                            intent.putExtra("isLink",true)
                            startActivity(intent)
                        }
                        else{
                            Toast.makeText(
                                mActivity,
                                "Check your input. YouTube links are not supported",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(
                            mActivity,
                            "Please enter a valid input",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
            else{
                Toast.makeText(
                    mActivity,
                    "Please enter a valid input",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }
    /**
     * Pastes any clip text, URL or not, and restyles the buttons only when the trimmed field text
     * matches WEB_URL; the YouTube test uses the untrimmed clip text.
     */
    private fun pasteTextFromClipBoardOld(clipboardManager: ClipboardManager) {
        // Check if there is text in the clipboard
        if (clipboardManager.hasPrimaryClip()) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                // Get the text from the clipboard
                val item = clipboardManager.primaryClip?.getItemAt(0)
                val pasteData = item?.text

                // Paste the text into the EditText
                if (pasteData != null) {
                    binding?.editText?.setText(pasteData)

                    if (binding?.editText?.text?.toString()
                            ?.trim()?.let { Patterns.WEB_URL.matcher(it).matches() } == true
                    ) {
                        binding?.openlink?.setBackgroundResource(R.drawable.bj_play_selected)
                        if (!AppUtils.isYouTubeVideoLink(pasteData.toString())) {
                            binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_selected)
                            binding?.downloadlink?.isEnabled = true
                        } else {
                            binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_nonselected)
                            binding?.downloadlink?.isEnabled = false
                        }
                    }
                    binding?.editText?.let { AppUtils.showSoftKeyboard(it) }
                    binding?.editText?.requestFocus()

                }
            }
        }
    }
    /**
     * Writes to the field only when the trimmed first clip item is a web URL; otherwise the field
     * and buttons are left as they are.
     */
    private fun pasteTextFromClipBoard(clipboardManager: ClipboardManager) {
        // Check if there is text in the clipboard
        if (clipboardManager.hasPrimaryClip()) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val item = clipboardManager.primaryClip?.getItemAt(0)
                // Non-text clip items give null here and are skipped.
                val clipText = item?.text?.toString()?.trim()

                // Check if the text is a valid URL
                if (clipText != null && Patterns.WEB_URL.matcher(clipText).matches()) {
                    // Paste the URL into the EditText
                    binding?.editText?.setText(clipText)

                    // Enable and style buttons based on URL type
                    binding?.openlink?.setBackgroundResource(R.drawable.bj_play_selected)
                    if (!AppUtils.isYouTubeVideoLink(clipText)) {
                        binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_selected)
                        binding?.downloadlink?.isEnabled = true
                    } else {
                        binding?.downloadlink?.setBackgroundResource(R.drawable.bj_play_nonselected)
                        binding?.downloadlink?.isEnabled = false
                    }

                    // Show keyboard and request focus
                    binding?.editText?.let { AppUtils.showSoftKeyboard(it) }
                    binding?.editText?.requestFocus()
                }
            }
        }
    }

    /**
     * Delegates to AppUtils so the watcher, the cast path and the player bundle all use the same
     * YouTube test.
     */
    fun checkIfYouTubeLink(url: String): Boolean {
        return  AppUtils.isYouTubeVideoLink(url)
    }

    fun convertHttpToHttps(url: String): String {
        return if (url.startsWith("http://")) {
            url.replace("http://", "https://")
        } else {
            url
        }
    }

    fun isValidExoPlayerUrl(url: String): Boolean {
        val regex = "^https?://(?:(?:[a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,}|\\d{1,3}(?:\\.\\d{1,3}){3})(?::\\d{1,5})?(?:/[^\\s]*)?$".toRegex()
        return regex.matches(url)
    }

     fun playVideo() {
        if (binding?.editText?.text != null) {
            try{
                // Empties the shared cast playlist so that a streamed URL is not mixed with an
                // earlier list; any exception is only printed.
                ChromecastConnection.listofvideos= emptyList()
                ChromecastConnection.position=0
            }catch (ex:Exception){
                ex.printStackTrace()
            }

            // The check is repeated because playVideo is public and runs later, from the ad
            // callback, by which time the text may have changed.
            if (isValidExoPlayerUrl(binding?.editText?.text.toString())) {
                url = convertHttpToHttps(binding?.editText?.text.toString())

                // Casting is chosen only when a connection object exists and reports itself
                // connected; YouTube links are refused on this path and get a toast instead.
                if(mChromecastConnection!=null && mChromecastConnection?.isChromeCastConnect()==true){
                    if(!checkIfYouTubeLink(url)){
                        mActivity?.let { loadRemoteMediaForStreaming(it,url) }
                    }else{
                        Toast.makeText(mActivity,"sorry Youtube videos can't be casted",Toast.LENGTH_SHORT).show()
                    }

                }else{
                    mActivity?.let {
                        val fragmentName = "Streaming"
                        val bundle = Bundle().apply {
                            val youTubeFlag = checkIfYouTubeLink(url)
                            // The player is told this is a live URI, given a fixed id of "1" and
                            // the source name "Streaming" as fragmentName.
                            putString("id", "1")
                            putBoolean("isliveuri", true)
                            putString("uri", url)
                            putBoolean("isYouTube", youTubeFlag)
                            putString("fragmentName", fragmentName)
                        }
                        val intent = Intent(it, PlayerVideoActivity::class.java).apply {
                            putExtras(bundle)
                        }
                        startActivity(intent)
                        //insert url to db
                        lifecycleScope.launch {
                            // The insert runs in the fragment's lifecycleScope after the player
                            // activity starts, so it is cancelled if the fragment is destroyed
                            // first. The saved address is the https-converted one.
                            mViewModel.insertStreamUrl(
                                VideoStreamHistory(
                                    url = url,
                                )
                            )
                        }
                    }
                }

            } else {
                // This repeats the click handler's error messages: enter_url for empty input and
                // check_url_format otherwise.
                if (binding?.editText?.text.toString() == "") {
                    binding?.editText?.error =
                        getString(R.string.enter_url)
                } else {
                    binding?.editText?.error =
                        getString(R.string.check_url_format)
                }
            }
        }
    }
}
