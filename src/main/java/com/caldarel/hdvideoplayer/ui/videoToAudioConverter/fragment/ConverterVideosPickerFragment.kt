/*
 * Lists the device's videos from the shared AllVideosViewModel and converts a tapped one to an MP3
 * file in a bottom sheet. onViewCreated watches VIEW_TYPE to switch between list and grid,
 * collects the video flow into a VideoAdapter, and shows or hides the adapter's ads as pro status
 * changes. A tap keeps the video in tempItem. When online, the tap either uses up a free
 * conversion, converts directly for pro users, or opens PremiumDialog. The dialog's rewarded-ad
 * path then converts tempItem. mActivity is set in onAttach and cleared in onDetach, so callbacks
 * that arrive later see null and skip their work.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentConverterVideosPickerBinding
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialog
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialogListener
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.ConverterBottomSheet
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoListner
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AdDismissedListener
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.GridSpacingItemDecoration
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.SharedPreferencesManager
import com.caldarel.hdvideoplayer.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ConverterVideosPickerFragment : Fragment(), VideoListner, PremiumDialogListener,
    OnUserEarnedRewardListener, AdDismissedListener {
    private val mViewModel: AllVideosViewModel by activityViewModels()
    var binding: FragmentConverterVideosPickerBinding? = null
    var mActivity: FragmentActivity? = null
    var adapterVideo: VideoAdapter? = null
    private var flow: Flow<List<Video>>? = null
    /**
     * The last tapped video, kept so that a reward callback can convert it after PremiumDialog and
     * the ad have closed.
     */
    private var tempItem: Video? = null
    /**
     * Set when the AdMob reward is earned, and read and reset in onAdDismissed, so conversion
     * waits until the ad closes.
     */
    private var isuserearned = false
    private var sharedPreferencesManager: SharedPreferencesManager?=null
    /**
     * The stored count is compared against this. Counts 0 and 1 convert and raise the count to 1
     * and 2, so the third tap sees 2 and takes the paid path.
     */
    private val freeLimit=2


    /**
     * id is parsed as an index into list. When offline, or before sharedPreferencesManager exists,
     * the tap does nothing. Pro users past the limit convert without the count rising further.
     */
    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        val item = list[id.toInt()]
        tempItem = item
        val activity = mActivity
        if (activity != null && NetworkUtils.isOnline(activity)){
           val converstions=sharedPreferencesManager?.getConversionCount()
            converstions?.let {
           if(it < freeLimit) {
               val newCount = it + 1
               sharedPreferencesManager?.saveConversionCount(newCount)
            convertVideoToAudio(item)
        } else {
            // A null pro value is not equal to false, so an unset value falls through to the
            // direct conversion branch.
            if (GlobalValues.isProVersion().value == false) {
                val dialog = PremiumDialog()
                dialog.setListner(this)
                PremiumDialog.setMp3(true)
                dialog.show(parentFragmentManager, "")
            } else {
                convertVideoToAudio(item)
            }
        }   }
        }

    }


    override fun reNameVideo(position: Int) {

    }

    override fun onVideoDelete(item: Video) {
        // Not used
    }

    /**
     * Builds the output folder: Downloads/ZM_mp3 on API 29 and later, otherwise ZM_mp3 at the
     * storage root. It is created if it is absent.
     */
    private fun convertVideoToAudio(item: Video) {

        val path2: File?
        if (Build.VERSION.SDK_INT >= 29) {
            path2 = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZM_mp3"
            )
        } else {
            path2 = File(Environment.getExternalStorageDirectory(), "ZM_mp3")
        }

        if (!path2.exists()) {
            path2.mkdirs()
        }

        // The file name is the title plus ".mp3", so a title of "clip" gives ZM_mp3/clip.mp3. The
        // input path is null when mActivity is null.
        val path=File(path2,item.title+".mp3").path
        var videopath2: String? = mActivity?.let {
            AppUtils.getPathFromUri(
                it,
                Uri.parse(item.contentUri)
            )
        }

        val convertmp3 = ConverterBottomSheet()
        // On success the sheet is dismissed and the picker pops off the back stack on the UI
        // thread. findNavController throws when no NavController is reachable, so the exception is
        // caught.
        convertmp3.setListner(object : Mp3ConvertDoneListner {
            override fun isConvertionDone(isdone: Boolean) {
                if (isdone) {
                    convertmp3.dismiss()

                    mActivity?.runOnUiThread {

                        try {

                            findNavController().popBackStack()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
                }
        })
        convertmp3.setCancelable(false)
        // Hands both paths, the title and an isFromFragment flag to the sheet as arguments.
        // Cancelable is off, so the user cannot dismiss the sheet by hand.
        val bundle2 = Bundle()
        bundle2.putString("videoPath", videopath2)
        bundle2.putString("audioPath", path)
        bundle2.putString("title", item.title)
        bundle2.putBoolean("isFromFragment",true)
        convertmp3.arguments=bundle2
        // Skips showing when the fragment is no longer added or the host activity is finishing.
        if (isAdded && !requireActivity().isFinishing) {
            convertmp3.show(parentFragmentManager, "")
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity returns the host that was just attached, and the later null checks rely
        // on this reference.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConverterVideosPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getallVideos()
        setupClicklistners()
        // Created after the list setup. onVideoClick does nothing until this is non-null.
        sharedPreferencesManager = mActivity?.let { SharedPreferencesManager(it) }

    }

    /**
     * Any exception thrown while registering the VIEW_TYPE observer is caught and printed.
     */
    private fun getallVideos() {
        try {
        VIEW_TYPE.observe(viewLifecycleOwner) { viewtype ->
            updateLayoutManager(viewtype)
        }}catch (e:Exception){
            e.printStackTrace()
        }


        // The flow is only requested while an activity is attached, so collection below is skipped
        // when flow stays null.
        flow = mActivity?.let { mViewModel.getVideosListFlow() }

        // Every emission replaces the adapter with a new one built from the full list. An empty
        // list only shows a toast and leaves the previous adapter in place.
        lifecycleScope.launch {
            flow?.collect { list ->
                if (list.isEmpty()) {
                    Toast.makeText(
                        mActivity,
                        getString(R.string.you_don_t_have_any_video_in_mobile_s_storage),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    adapterVideo = mActivity?.let { VideoAdapter(it, list, true, null,true) }
                    binding?.videoRv?.setAdapter(adapterVideo)

                    val activity = mActivity
                    // Native ads load only when online, when pro is explicitly false and when the
                    // 24-hour flag is explicitly false. Otherwise ads stay hidden, except in the
                    // online, non-pro, 24-hour-on case, where neither branch acts.
                    if (activity != null && NetworkUtils.isOnline(activity) && GlobalValues.isProVersion().value == false) {
                        if (GlobalValues.is24hourEnabled().value == false) {
                            adapterVideo?.loadNativeAd(mActivity!!)
                            adapterVideo?.loadMetaNativeAd(mActivity!!)
                        }
                    }else{
                        adapterVideo?.setAdVisibility(false)
                        Log.d("ConverterVideosPickerFragment", "Ads disabled for Pro user at initialization")
                    }
                    adapterVideo?.setOnClickListner(this@ConverterVideosPickerFragment)
                }

            }



        }
        // Later pro-status changes toggle ads on whatever adapter is current.
        GlobalValues.isProVersion().observe(viewLifecycleOwner) {
            updateAdVisibility(it)
        }

    }

    /**
     * A viewtype of 1 gives a two-column grid. Any other value, including null, gives a vertical
     * list. The old manager's saved scroll state is restored into the new one, and the recycled
     * pool is cleared because its holders were laid out for the old manager.
     */
    private fun updateLayoutManager(viewtype: Int?) {
        val state = binding?.videoRv?.layoutManager?.onSaveInstanceState()
        if (viewtype != 1) {
            binding?.videoRv?.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        } else {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Item view types 1 and 2 span both columns, so they take a full row. Every
                    // other item takes one cell.
                    return when (adapterVideo?.getItemViewType(position)) {
                        1, 2 -> 2
                        else -> 1
                    }
                }
            }
            binding?.videoRv?.setLayoutManager(layoutManager)
        }
        binding?.videoRv?.getRecycledViewPool()?.clear()
        binding?.videoRv?.layoutManager?.onRestoreInstanceState(state)

        // Clear existing item decorations to avoid duplicates
        val itemDecorationCount = binding?.videoRv?.itemDecorationCount
        for (i in 0 until itemDecorationCount!!) {
            binding?.videoRv?.removeItemDecorationAt(i)
        }

        // Add a new item decoration
        binding?.videoRv?.addItemDecoration(GridSpacingItemDecoration(20))
    }
    /**
     * Pro hides ads. A non-pro user gets ads back only when online with the 24-hour flag false,
     * and is otherwise left unchanged.
     */
    private fun updateAdVisibility(isProVersion: Boolean?) {
        if (isProVersion == true) {
            adapterVideo?.setAdVisibility(false)
        } else {
            val activity = mActivity
            if (activity != null && NetworkUtils.isOnline(activity) && GlobalValues.is24hourEnabled().value == false) {
                adapterVideo?.setAdVisibility(true)
            }
        }
    }

    private fun setupClicklistners() {
        binding?.imageView12?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackClick(v)
            }
        })
    }

    private fun onBackClick(v: View?) {
        findNavController().popBackStack()
    }

    /**
     * PremiumDialog callback: when online, hides the bottom bar and banner, then navigates to the
     * propanel destination. When offline, it only shows a toast.
     */
    override fun onUnlockThemeClick() {
        mActivity?.let {
            if (!NetworkUtils.isOnline(mActivity!!)) {
                ToastUtils.showToast(requireContext(), "Internet connection error")
            } else {
                AppUtils.getMain(it).hidebottombar()
                AppUtils.getMain(it).hideBannerAd();
                AppUtils.getMain(it).navController?.navigate(R.id.propanel)
            }
        }
    }

    /**
     * The SDK is picked by the AdsManager.adSdkChoice string, and any value other than "admob" or
     * "applovin" does nothing. AppLovin converts straight from its reward lambda. AdMob goes
     * through this fragment's reward and dismiss listeners.
     */
    override fun onWatchVideoClick() {
        mActivity?.let {
            val adSdkChoice = AdsManager.adSdkChoice
            if (adSdkChoice == "admob") {
                AdsManager.showRewardedVideoforMp3(requireContext(), mActivity!!, this, this)
            } else if (adSdkChoice == "applovin") {
                AdsManager.showRewardedVideoforMp3AppLovin(requireContext(), requireActivity(),
                    {
                        convertAfterReward()
                    }, {
                        ignoreAdClose()
                    }
                )
            }
        }
        }
    private fun ignoreAdClose() {

    }

    /**
     * Only records the reward. The conversion itself runs in onAdDismissed.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        isuserearned = true
    }
    /**
     * Sets the flag as well, though the conversion here runs immediately.
     */
    private fun convertAfterReward() {
        isuserearned = true
        tempItem?.let { convertVideoToAudio(it) }
    }

    override fun onDetach() {
        super.onDetach()
        mActivity=null
    }

    /**
     * Converts only if a reward was earned during this ad, and clears the flag first so a second
     * dismissal does not convert again.
     */
    override fun onAdDismissed() {
        if(isuserearned){
            isuserearned = false
            tempItem?.let { convertVideoToAudio(it) }
        }
    }
}
