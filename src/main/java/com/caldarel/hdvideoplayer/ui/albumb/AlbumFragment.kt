/*
 * Lists albums in a RecyclerView and switches its views on the permission callbacks:
 * onPermissionsGranted collects the album Flow from AlbumbViewModel, sorts it, builds an
 * AlbumAdapter and may load native ads, while onPermissionsDenied shows a permission panel
 * instead. The latest list is kept in albumarraylist and handed to audioWeakrefrence, and
 * sortObservers re-sorts that same list whenever AUDIO_SORT_TYPE changes. A fragment result keyed
 * "empty" starts a second load that rebuilds the adapter without touching the empty or permission
 * views. Tapping an album passes it as a Serializable through an interstitial ad callback to the
 * album songs destination.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentAlbumBinding
import com.caldarel.hdvideoplayer.base.BaseFragment
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumAdapter
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumsClickListner
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment(), AlbumsClickListner {

    internal val mViewmodel: AlbumbViewModel by viewModels()

    /**
     * Nulled in onDestroy, so every view access goes through safe calls and quietly does nothing
     * once the view is gone.
     */
    var binding: FragmentAlbumBinding?=null

    /**
     * Set only in onPermissionsGranted when mActivity is present; otherwise it keeps its previous
     * value, and a null here skips collection.
     */
    var flow: Flow<List<Albums>>?=null

    var albumsList: List<Albums> = emptyList()

    /**
     * Source list for every re-sort; the sort observer reads whatever this holds at the moment the
     * sort type changes.
     */
    var albumarraylist = ArrayList<Albums>()

    /**
     * Set in onAttach and cleared in onDetach, so the mActivity?.let guards below skip work once
     * the fragment is detached.
     */
    var mActivity: FragmentActivity? = null

    private var albumAdapter: AlbumAdapter?=null

    var adCount: Int = 0

    var adsAdded: Boolean= false

    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentAlbumBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding=null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the app settings dialog
        if (requestCode == 16061) {
            getPermission()
        }

    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_AlbumFragment", "AlbumFragment")
        // Registration order matters: the result listener and sort observer are set up here, and
        // pull-to-refresh and the settings dialog both lead back into the permission check.
        getPermission()
        gettinglatestData()
        sortObservers()
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getPermission()

        }

        binding?.allow?.setOnClickListener {
            AppSettingsDialog.Builder(this).build().show()
        }
        binding?.albumsRecyclerView?.setHasFixedSize(true)



        // When the 24-hour flag turns true, the adapter's ad flags are cleared and the whole list
        // redrawn; false or null leaves it untouched.
        GlobalValues.is24hourEnabled().observe(viewLifecycleOwner) {
            if (it == true) {
                albumAdapter?.isNativeAdLoaded = false
                albumAdapter?.isLargeAdLoaded = false
                binding?.albumsRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns position minus the number of full sevens in it, e.g. 14 gives 14 - 2 = 12 and 6
     * stays 6.
     */
    fun divideAndSubtract(position: Int): Int {
        return position - position / 7
    }

    private fun sortObservers() {
        // Each emission re-sorts albumarraylist in a coroutine and pushes the result into the
        // existing adapter; before an adapter exists the sorted list is dropped.
        AUDIO_SORT_TYPE.observe(viewLifecycleOwner) { sortType ->
            sortType?.let {
                lifecycleScope.launch(){
                    val sortAlbums = mViewmodel.sortAlbumsList(it, albumarraylist)
                    albumAdapter?.setData(sortAlbums)
                }
            }
        }
    }

    private fun gettinglatestData() {
        // Fires on a fragment result keyed "empty"; it fetches a new Flow and, unlike the
        // permission path, never loads ads or changes the empty view.
        setFragmentResultListener("empty") { _: String, _: Bundle ->
            mActivity?.let { activity ->

               val flow= mViewmodel.getAlbums(activity)

                lifecycleScope.launch(){
                    flow.collect { albums ->

                        albumsList = albums
                        audioWeakrefrence.setObjectalbum(albums)
                        // albumarraylist must be replaced before sorting, since both this path and
                        // the sort observer sort that field.
                        albumarraylist = albums as ArrayList<Albums>
                        mActivity?.let { act ->
                            if (albumarraylist.isNotEmpty()) {

                                lifecycleScope.launch(){

                                    // A null sort type falls back to 2 before sorting.
                                    val sortAlbums = mViewmodel.sortAlbumsList(AUDIO_SORT_TYPE.value ?: 2, albumarraylist)

                                    // A new adapter is created for each non-empty emission, so any
                                    // adapter state such as loaded ads is discarded.
                                    albumAdapter= AlbumAdapter(sortAlbums,this@AlbumFragment,
                                        act
                                    )
                                    binding?.albumsRecyclerView?.adapter = albumAdapter
                                }
                            }
                        }

                    }
                }


            }

        }
    }

    override fun onAlbumClicked(albums: Albums) {

        AppUtils.firebaseUserAction("onAlbumClicked_AlbumFragment", "AlbumFragment")
        val bundles = Bundle()
        // The destination reads the album back from this bundle under the key "album".
        bundles.putSerializable("album", albums)

        mActivity?.let {
            // Navigation runs only inside the callback given to showAppInterstitialAd; a failing
            // navigate is caught and printed, so the tap then does nothing.
            AdsManager.showAppInterstitialAd(it, "ALBUM_FRAGMENT_SHOWN") {
                try {
                    findNavController().navigate(R.id.action_global_albumsSongsFragment, bundles)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "AlbumFragment")
        // Stops the refresh spinner and swaps the empty view for the permission panel.
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("aud_permission_granted", "AlbumFragment")

        mActivity?.let {
         flow = mViewmodel.getAlbums(it)
        }
        // The spinner stops before any albums arrive, since collection starts afterwards in a
        // coroutine.
        binding?.swipeRefreshLayout?.isRefreshing = false
        lifecycleScope.launch(){
            flow?.collect { albums ->

                if (albums.isEmpty()) {
                    binding?.noVideos?.visibility = View.VISIBLE
                } else {
                    binding?.noVideos?.visibility = View.GONE
                    albumsList = albums
                    audioWeakrefrence.setObjectalbum(albums)
                    albumarraylist = albums as ArrayList<Albums>
                    // This path sorts with SORT_TYPE, falling back to 2 when unset.
                    val sortType = SORT_TYPE.value ?: 2
                    val sortAlbums = mViewmodel.sortAlbumsList(sortType, albumarraylist)

                    albumAdapter = mActivity?.let {
                        AlbumAdapter(
                            sortAlbums,
                            this@AlbumFragment,
                            it
                        )
                    }
                    binding?.albumsRecyclerView?.adapter = albumAdapter
                    mActivity?.let {
                        if (NetworkUtils.isOnline(it)) {
                            // Ads load only when online and both flags are explicitly false; a
                            // null value for either fails the comparison and skips ads.
                            if (GlobalValues.isProVersion().value == false && GlobalValues.is24hourEnabled().value == false) {
                                mActivity?.let { albumAdapter?.loadNativeAd(it) };
                                mActivity?.let { albumAdapter?.loadNativeAdLArge(it) }
                            }
                        }
                    }

                }
            }

            // Runs only after collect returns, which happens when the flow completes, or right
            // away if flow is null.
            binding?.permission?.visibility = View.GONE
        }

    }
}
