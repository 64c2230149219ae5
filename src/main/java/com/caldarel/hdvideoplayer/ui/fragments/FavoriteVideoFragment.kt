/*
 * Shows the saved favorites in a RecyclerView, as a two-column grid when VIEW_TYPE holds 1 and as
 * a single list otherwise. Reloading is driven by the shared refreshTrigger LiveData: the fragment
 * sets it true when its view is created. The observer then rebuilds the layout manager, fetches
 * the rows in a coroutine and installs a new FavoriteAdapter whose click handler parcels the
 * chosen row and opens the player. The trigger is then reset to false, so only a fresh true causes
 * another load.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import com.caldarel.hdvideoplayer.databinding.FragmentFavoriteVideoBinding

import kotlinx.coroutines.launch

import com.caldarel.hdvideoplayer.constent.VIEW_TYPE

@AndroidEntryPoint
@Suppress(
    "DEPRECATION"
)
@SuppressLint("NotifyDataSetChanged")
class FavoriteVideoFragment : Hilt_FavoriteVideoFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through a safe call, so late
     * callbacks after the view is gone do nothing.
     */
    var binding: FragmentFavoriteVideoBinding? = null
    private val vider: VideosViewModel by activityViewModels()
    /**
     * Held from onAttach to onDetach; the click handler and ad-preference calls read it.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Replaced by each reload, and the same list instance is handed to the new adapter.
     */
    var videoarraylist = arrayListOf<FavoriteEntities>()
    var adsAdded: Boolean = false
    private val viewCache = mutableMapOf<Any, View?>()
    var adCount = 0




    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favorite_video,
            container,
            false
        )
        binding?.lifecycleOwner = this

        AppUtils.getAdsPrefs(mActivity).init()

        return binding?.root
    }



    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        viewCache.clear()
    }



    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }



    override fun onResume() {
        super.onResume()
    }


    fun setAdAvailable(isAdAvailable: Boolean) {
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view setup runs only while the fragment is attached.
        if(mActivity != null) {
            AppUtils.logEvent(
                "onViewCreated_FavoriteVideoFragment",
                "FavoriteVideoFragment"
            )
            try {
                // 1 selects the grid layout, anything else the list layout
                VIEW_TYPE.observe(viewLifecycleOwner) {
                    if (it != null && it == 1) {
                        binding?.recyclerView?.layoutManager =
                            GridLayoutManager(requireContext(), 2)
                    } else {
                        binding?.recyclerView?.layoutManager =
                            LinearLayoutManager(activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Setting the value before observing means the observer receives this stored true once
            // the view lifecycle is started, which causes the first load.
            refreshTrigger.value = true // the list loads when the screen opens
            refreshTrigger.observe(viewLifecycleOwner) {
                if (it) {
                    try {
                        binding?.recyclerView?.setHasFixedSize(true)
                        // Recreated on every reload with the same rule as the VIEW_TYPE observer:
                        // 1 gives a two-column grid, while null or any other value gives a linear
                        // list.
                        binding?.recyclerView?.layoutManager =
                            if (VIEW_TYPE.value == 1) GridLayoutManager(requireContext(), 2)
                            else LinearLayoutManager(requireContext())
                        // The adapter is built only after the load inside this coroutine returns,
                        // so until then the RecyclerView keeps whatever adapter it had.
                        lifecycleScope.launch {
                            videoarraylist = loadFavoriteVideos()
                            val adapter = FavoriteAdapter(
                                mActivity,
                                videoarraylist,
                                binding?.recyclerView
                            ) {
                                try {
                                    if (mActivity != null) {
                                        val b = Bundle()
                                        b.putParcelable("videoData", it)
                                        mActivity?.openActivityForResult(
                                            VideoPlayerFRActivity::class.java,
                                            b, 222
                                        )
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding?.recyclerView?.adapter = adapter
                            adapter.notifyDataSetChanged()
                            val isShowAds =
                                AppUtils.getAdsPrefs(mActivity)
                                    .shouldShowAds(2)
                            // Comparing with true makes a null result count the same as false.
                            if (isShowAds == true) {
                                setAdAvailable(false)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This runs right after the coroutine is launched, not after the load
                    // finishes. Setting the value here also re-dispatches to this observer, which
                    // ignores false.
                    refreshTrigger.value = false // Reset the trigger
                }

            }
        }
    }
    /**
     * Because it lives in the companion, one trigger is shared by every instance and keeps its
     * value between views; setting value must happen on the main thread, as LiveData requires.
     */
    companion object{

        // Emitting true reloads the favorite list
        val refreshTrigger = MutableLiveData<Boolean>()

    }

}
