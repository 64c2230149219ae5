/*
 * Hosts the playlist screen: a ViewPager2 with a video page and an audio page, linked to a
 * TabLayout, plus back, pro and settings buttons and a dialog for naming a playlist. The view
 * binding exists between onCreateView and onDestroyView, and the host activity is stored between
 * onAttach and onDetach, so the click handlers read both through nullable fields. Each page change
 * records which tab is showing in currentFragment. The settings menu uses that value to send its
 * remove action either to the video listener or to the audio listener, both of which other
 * fragments set on the companion object.
 */
package com.caldarel.hdvideoplayer.ui.playlist

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentPlayListBinding
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionFragment
import com.caldarel.hdvideoplayer.ui.playlist.pager_adapter.PagerAdapterPlaylist
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionFragment
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayListFragment : Hilt_PlayListFragment() {
    private var mActivity: FragmentActivity? = null
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that span
     * throws a NullPointerException.
     */
    var _binding: FragmentPlayListBinding? = null
    val binding: FragmentPlayListBinding get() = _binding!!

    interface PlaylistOverflowListener {
        fun onOverflowMenuClickVideo(name: String)
    }

    interface AudioListener {
        fun onAudioClick()
    }

    /**
     * The page change callback sets this to "video" for page 0 and "audio" for any other page;
     * while it is still empty, the remove menu item goes to the audio listener.
     */
    private var currentFragment: String = "";

    companion object {
        /**
         * Held in the companion, so one listener serves every instance of this fragment and each
         * call to a setter replaces the previous one.
         */
        private var listener: PlaylistOverflowListener? = null
        private var listenerAudio: AudioListener? = null

        //method to set overflow listener from other fragment
        fun setOverflowListener(listener: PlaylistOverflowListener) {
            PlayListFragment.listener = listener
        }

        fun setAudioListener(audioListener: AudioListener){
            listenerAudio = audioListener
        }
    }


    /**
     * Plays the Lottie animation on the pro button and tints every layer, matched by the "**" key
     * path, with the theme's textIconColor using SRC_ATOP, which keeps each shape's alpha but
     * replaces its colour; any exception is printed and ignored.
     */
    private fun loadProAnimation() {
        try {
            binding.imgPro?.playAnimation()

            // Resolve the color from the theme
            val typedValue = TypedValue()
            requireActivity().theme.resolveAttribute(R.attr.textIconColor, typedValue, true)
            val color = typedValue.data

            binding.imgPro?.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun menuclick() {
        // The menu is built only while the fragment is attached; otherwise popupMenu is null and
        // nothing is shown.
        val popupMenu = mActivity?.let { binding.imgSetting?.let { it1 -> PopupMenu(it, it1) } }
        popupMenu?.menuInflater?.inflate(R.menu.playlist_menu, popupMenu.menu)

        popupMenu?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.remove -> {
                    mActivity?.let {
                        // Dispatches on the selected tab: only the exact value "video" reaches the
                        // video listener, and every other value calls the audio listener.
                        if (currentFragment == "video") {
                            listener?.onOverflowMenuClickVideo(currentFragment)
                        }else{
                            listenerAudio?.onAudioClick()
                        }
                    }
                    // Returning false for every item reports the click as not consumed.
                    false
                }

                else -> false
            }
        }


        popupMenu?.show()


    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the click handlers and the dialog can use the activity without calling
        // requireActivity, and cleared again in onDetach.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlayListBinding.inflate(inflater, container, false)

        // A null pro state counts as not pro here, so the pro button is shown.
        if (GlobalValues.isProVersion.value == true) {
            binding.imgPro.visibility = View.GONE
        } else {
            binding.imgPro.visibility = View.VISIBLE
        }

        // Passes the activity stored in onAttach, which always runs before onCreateView.
        AppUtils.getMain(mActivity).showBannerAd()

        loadProAnimation()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.firebaseUserAction(
            "onViewCreated PlaylistFragment",
            "PlaylistFragment"
        )

        // Pages are added in this order, so index 0 is the video list and index 1 the audio list,
        // matching the tab titles and the currentFragment mapping below.
        val playlistPagerAdapter = PagerAdapterPlaylist(childFragmentManager, lifecycle).apply {
            addFragment(VideoSelectionFragment())
            addFragment(AudioSelectionFragment())
        }
        // Set up ViewPager
        binding.viewPagerPlaylist.adapter = playlistPagerAdapter
        binding.viewPagerPlaylist.isUserInputEnabled = true

        // Set default tab to "Videos"
        binding.tabLayoutPlaylist.selectTab(binding.tabLayoutPlaylist.getTabAt(0))
        binding.tabLayoutPlaylist.tabRippleColor = null

        // Attach TabLayout
        TabLayoutMediator(binding.tabLayoutPlaylist, binding.viewPagerPlaylist) { tab, position ->
            when (position) {
                0 -> tab.text = getText(R.string.videos)
                1 -> tab.text = getText(R.string.music)
            }
        }.attach()


        binding.addPlaylist.setOnClickListener {
            openDialogue()
        }


        binding.back.setOnClickListener {
            // The interstitial ad is shown first and navigation runs from its callback.
            // whenResumed holds the pop until the activity is back in the RESUMED state, and if
            // popBackStack finds nothing to pop, the activity finishes. Navigation errors are
            // logged, not thrown.
            mActivity?.let { activity ->
                val navigateBack = {
                    // Use lifecycleScope to launch a coroutine
                    activity.lifecycleScope.launch {
                        // Run the navigation action once the lifecycle is RESUMED
                        activity.lifecycle.whenResumed {
                            try {
                                // Pop the back stack and if there are no more fragments to pop, finish the activity
                                if (!findNavController().popBackStack()) {
                                    activity.finish()
                                }
                            } catch (e: Exception) {
                                // Log any exception that occurs during navigation
                                Log.e("NavigationFix", "Navigation failed: ${e.message}")
                            }
                        }
                    }
                }
                AdsManager.showAppInterstitialAd(activity, "PLAYLIST_SHOWN") {
                    navigateBack()
                }
            }
        }


        binding.imgPro.setOnClickListener {
            AppUtils.getMain(mActivity).hideBannerAd()
            AppUtils.firebaseUserAction("playlistProBtnClicked", "PlaylistFragment")
            mActivity?.let {
                // Only an explicit false opens the pro panel; a null value takes the else branch
                // and shows the "Already Purchased" toast.
                if (GlobalValues.isProVersion.value == false) {

                    if (!NetworkUtils.isOnline(it)) {
                        ToastUtils.showToast(requireContext(), "Internet connection error")
                    } else {
                        // Hides the bottom bar, then navigates to the pro panel through the
                        // activity's nav controller; a navigation failure is only printed.
                        AppUtils.getMain(mActivity).hidebottombar()

                        try {
                            AppUtils.getMain(mActivity).navController
                                ?.navigate(R.id.propanel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    ToastUtils.showToast(requireContext(), "Already Purchased")
                }
            }
        }

        binding.imgSetting.setOnClickListener { menuclick()
        }

        // getting the current tab to execute functions on video and audio fragment as per selected tab
    binding.viewPagerPlaylist.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Fires on swipes and tab taps alike, since the TabLayoutMediator moves the pager when a
        // tab is chosen.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Update the current tab based on the selected page
            currentFragment = if (position == 0) "video" else "audio"
        }
    })
    }

    /**
     * Shows an AlertDialog with a custom layout; Cancel and OK both dismiss it, and OK also shows
     * a short toast. The window background is made transparent so only the layout's own drawing is
     * visible.
     */
    fun openDialogue() {
        val dialogView: View = LayoutInflater.from(mActivity).inflate(R.layout.create_playlist_dialogue, null)

        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancels)
        val btnOk: TextView = dialogView.findViewById(R.id.btn_oks)
        val editText: EditText = dialogView.findViewById(R.id.playlist_name)

        editText.requestFocus()

        val builder: AlertDialog.Builder = AlertDialog.Builder(mActivity)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        btnOk.setOnClickListener {
            alertDialog.dismiss()
            Toast.makeText(mActivity, "Name Require to create playlist", Toast.LENGTH_SHORT).show()
        }

        btnCancel.setOnClickListener { alertDialog.dismiss() }

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width is set once the dialog is showing, copying the current window attributes so only
        // the width changes: on a 1080 px wide screen it becomes (1080 * 0.85).toInt() = 918 px.
        alertDialog.setOnShowListener{
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(alertDialog.window?.attributes)
                val screenWidth = resources.displayMetrics.widthPixels
                width = (screenWidth * 0.85).toInt()
            }
            alertDialog.window?.attributes = layoutParams
        }

        alertDialog.show()
    }


}
