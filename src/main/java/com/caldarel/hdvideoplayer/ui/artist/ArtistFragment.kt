/*
 * Shows a list of artists read through the activity's content resolver, and loads it only after
 * the audio permission check passes. onViewCreated calls getPermission, sets up the refresh and
 * settings buttons, and starts the observers. onPermissionsGranted collects the view model's
 * artist flow and builds an adapter from the sorted list. It may also load native ads.
 * onPermissionsDenied shows the permission prompt instead. artistarraylist keeps the last unsorted
 * list so the sort observer can re-sort it, and every sorted result is also handed to
 * audioWeakrefrence.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.base.BaseFragment
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentArtistBinding
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistClickListner
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import javax.inject.Inject

@AndroidEntryPoint
class ArtistFragment : Hilt_ArtistFragment(), ArtistClickListner {
    /**
     * Last non-empty list emitted by the flow. Empty emissions leave it unchanged.
     */
    var artisList: List<Artist> = emptyList()
    private val mViewModel: ArtistViewModel by viewModels()
    var binding: FragmentArtistBinding? = null
    var mActivity: FragmentActivity? = null
    var flow: Flow<List<Artist>>? = null
    private var artistAdapter: ArtistAdapter? = null
    var adCount = 0
    var adsAdded = false
    /**
     * Source list for re-sorting. It stays empty until the first non-empty emission, so a sort
     * change before then sorts an empty list.
     */
    var artistarraylist: ArrayList<Artist> = ArrayList()

    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio

    private fun sortObservers() {
      AUDIO_SORT_TYPE.observe(viewLifecycleOwner) { newSortType ->
            newSortType?.let { sortType ->
                lifecycleScope.launch {
                    // Sorts the stored unsorted list, not the adapter's current order, so each
                    // sort type gives the same result whatever was shown before.
                    val sortedList = mViewModel.sortArtistList(sortType, artistarraylist)
                    // artistAdapter is null until the first non-empty load, so only
                    // audioWeakrefrence gets the sorted list then.
                    artistAdapter?.setData(sortedList)
                    audioWeakrefrence.setObjectartist(sortedList)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the settings screen that the allow button opens runs the permission
        // check again. A permission granted there then loads the list with no further user action.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) getPermission()
    }

    override fun onArtistClicked(artist: Artist) {
        AppUtils.firebaseUserAction("onArtistClicked_ArtistFragment", "ArtistFragment")
        val bundle = Bundle()
        bundle.putSerializable("artist", artist)
        // Navigation runs only inside the callback given to showAppInterstitialAd. After onDetach,
        // mActivity is null and the click does nothing.
        mActivity?.let {
            AdsManager.showAppInterstitialAd(
                it,
                "ALBUM_FRAGMENT_SHOWN",
            ) {
                try {
                    // Any exception from finding the controller or navigating is printed, and the
                    // click is dropped.
                    findNavController().navigate(R.id.action_global_artistSongsFragment, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until onDetach so the callbacks and ad loading can reach the activity without
        // requireActivity throwing.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentArtistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold views after they are destroyed. Every later use
        // goes through safe calls.
        binding = null
        super.onDestroyView()
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "ArtistFragment")
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("aud_permission_granted", "ArtistFragment")
        // Each grant, including one triggered by swipe refresh, replaces flow and starts another
        // collection in lifecycleScope.
        mActivity?.let { flow = mViewModel.getArtists(it.contentResolver) }
        binding?.swipeRefreshLayout?.isRefreshing = false
        lifecycleScope.launch {
            flow?.collect { artistalbum ->
                if (artistalbum.isEmpty()) {
                    binding?.noVideos?.visibility = View.VISIBLE
                } else {
                    binding?.noVideos?.visibility = View.GONE
                    artisList = artistalbum
                    audioWeakrefrence.setObjectartist(artisList)
                    // Stored so that later sort changes can re-sort this emission.
                    artistarraylist = artistalbum as ArrayList<Artist>
                    lifecycleScope.launch {
                        // Falls back to sort type 2 when no sort type has been set yet.
                        val artistList = mViewModel.sortArtistList(AUDIO_SORT_TYPE.value ?: 2, artistarraylist)
                        // A new adapter replaces the old one on every non-empty emission, which
                        // resets its ad state.
                        artistAdapter = mActivity?.let {
                            ArtistAdapter(
                                artistList,
                                this@ArtistFragment,
                                it,
                            )
                        }
                        binding?.artistRecyclerView?.adapter = artistAdapter
                        mActivity?.let {
                            if (NetworkUtils.isOnline(it)) {
                                // Ads load only when online and both flags are exactly false. A
                                // null value from either flag means no ads.
                                if (GlobalValues.isProVersion()
                                        .value == false && GlobalValues.is24hourEnabled().value == false
                                ) {
                                    mActivity?.let { it1 ->
                                        artistAdapter?.loadNativeAdAppLovin(
                                            it1,
                                        )
                                    }
                                    mActivity?.let { it1 ->
                                        artistAdapter?.loadNativeAdSmall(
                                            it1,
                                        )
                                    }
                                }

                            }

                        }

                    }
                }
                // Runs after every emission, empty or not, because any emission means permission
                // was granted.
                binding?.permission?.visibility = View.GONE
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_ArtistFragment", "ArtistFragment")
        // getPermission runs before the listeners and observers are attached. The permission
        // callbacks depend only on binding, which onCreateView has already set.
        getPermission()
        binding?.artistRecyclerView?.setHasFixedSize(true)
        binding?.allow?.setOnClickListener {
            AppSettingsDialog.Builder(this).build().show()
        }
        sortObservers()
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getPermission()
        }
        GlobalValues.is24hourEnabled().observe(viewLifecycleOwner) { shouldUse24HourFormat ->
            if (shouldUse24HourFormat) {
                // When the 24-hour flag turns on, the ad-loaded flags are cleared and the whole
                // list is redrawn.
                artistAdapter?.isNativeAdLoaded = false
                artistAdapter?.isLargeAdLoaded = false
                binding?.artistRecyclerView?.adapter?.notifyDataSetChanged()

            }
        }
    }
}
