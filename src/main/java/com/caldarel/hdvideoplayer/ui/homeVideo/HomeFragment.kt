/*
 * Hosts the main video screen: a horizontal row of feature shortcuts, a ViewPager2 with three
 * tabs, a cast button, and a toolbar whose clicks all go to onHomeActionClick. It shows the bottom
 * bar and banner that the settings and theme screens hide. It follows the app-wide VIEW_TYPE and
 * isProVersion values through observers tied to the view lifecycle. Cast support comes by
 * delegation to ChromeCastDelegateImp, attached to the host activity when the view is created.
 */
package com.caldarel.hdvideoplayer.ui.homeVideo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentHomeBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment
import com.caldarel.hdvideoplayer.ui.homeVideo.adapter.HomeFeatureAdapter
import com.caldarel.hdvideoplayer.ui.homeVideo.model.FeatureModel
import com.caldarel.hdvideoplayer.ui.player.ChromeCastDelegate
import com.caldarel.hdvideoplayer.ui.player.ChromeCastDelegateImp
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeHomeFragment
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection
import dagger.hilt.android.AndroidEntryPoint

/**
 * The video section of the bottom bar: a row of features that open the other screens, and tabs
 * with all videos, the video folders and YouTube. The toolbar opens search, settings, the pro
 * panel and the sorting dialog, and switches the lists between list and grid.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ChromeCastDelegate by ChromeCastDelegateImp() {

    /**
     * Lives from onCreateView to onDestroyView; the observers and listeners capture the local b
     * instead.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Set on attach and cleared on detach; every use goes through ?., so taps after detach do
     * nothing.
     */
    var mActivity: FragmentActivity? = null

    /**
     * The row shows these entries in this order; a tap navigates to the entry's destination id
     * with no arguments.
     */
    private val features = listOf(
        FeatureModel(R.string.status_saver, R.drawable.ic_whatsapp, R.id.statusSaverFragment),
        FeatureModel(R.string.video_stream, R.drawable.ic_watch_online, R.id.videoStreamPagerFragment),
        FeatureModel(R.string.private_folder, R.drawable.ic_folder, R.id.pinUnlockFragment),
        FeatureModel(R.string.playlist, R.drawable.ic_video_playlist, R.id.playListFragment),
        FeatureModel(R.string.history, R.drawable.ic_watch, R.id.historyFragment),
        FeatureModel(R.string.favourites, R.drawable.ic_heart_fil, R.id.favoriteVideoFragment),
        FeatureModel(R.string.convert_to_mp3, R.drawable.ic_musics, R.id.audioConverterFragment),
        FeatureModel(R.string.cleanup, R.drawable.ic_delete_menu, R.id.cleanupFragment)
    )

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
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_HomeFragment", "HomeFragment")
        val b = binding ?: return
        mActivity?.let {
            val main = AppUtils.getMain(it)
            // Shown again here because SettingsFragment and ThemeFragment hide the bottom bar, and
            // ThemeFragment hides the banner.
            main.showbottombar()
            main.showBannerAd()
        }

        b.features.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.features.adapter = HomeFeatureAdapter(features) { feature ->
            mActivity?.nextNavigateWithId(feature.destinationId, null)
        }

        setUpTabs(b)

        // Casts the video the list last showed, as the player casts its own; with no cast
        // session the tap only says so.
        mActivity?.let { attachActivity(it) }
        b.castHome.setOnClickListener {
            // getOrNull returns null instead of throwing when the position is outside the list,
            // for example position 3 of a two-video list.
            val video = ChromecastConnection.listofvideos.getOrNull(ChromecastConnection.position)
            mActivity?.let { loadRemoteMediaForStreaming(it, video?.contentUri.orEmpty()) }
        }
        // The == true test treats null as not pro, so the pro button stays visible until the value
        // is true.
        GlobalValues.isProVersion.observe(viewLifecycleOwner) { isPro ->
            b.imgPronew.visibility = if (isPro == true) View.GONE else View.VISIBLE
        }
        // A null view type counts as 0, the list; any other value marks the grid button as
        // selected.
        VIEW_TYPE.observe(viewLifecycleOwner) { viewType ->
            b.gridview.isSelected = (viewType ?: 0) != 0
        }
        // One handler serves all six views and dispatches on the clicked view's id.
        listOf(b.imgSearch, b.imgSetting, b.imgPronew, b.sort, b.gridview, b.nextPlay).forEach {
            it.setOnClickListener { clicked -> onHomeActionClick(this, mActivity, clicked) }
        }
    }

    private fun setUpTabs(b: FragmentHomeBinding) {
        // Looked up by id through the root; if the layout has no such view, the tabs are left
        // unset.
        val pager = b.root.findViewById<ViewPager2>(R.id.viewPager) ?: return
        // Built on this fragment, so the tab pages are child fragments tied to its lifecycle.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_TITLES.size

            // The page order must match TAB_TITLES; any position past 1 gets the YouTube page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AllVideoFragment()
                1 -> FolderFragment()
                else -> YoutubeHomeFragment()
            }
        }
        // Attached after the pager has its adapter, which TabLayoutMediator requires when attach
        // is called.
        TabLayoutMediator(b.tabLayout, pager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Also sets the page count, so titles and pages stay in step.
         */
        private val TAB_TITLES = intArrayOf(R.string.videos, R.string.folders, R.string.youtube)

        /** The toolbar's buttons and the play button of the home screen. */
        @JvmStatic
        fun onHomeActionClick(fragment: HomeFragment, activity: FragmentActivity?, view: View) {
            // A null activity ends the call with no action.
            activity ?: return
            when (view.id) {
                R.id.imgSearch -> activity.nextNavigateWithId(R.id.searchVideoFragment, null)
                R.id.imgSetting -> activity.nextNavigateWithId(R.id.settingsFragment, null)
                R.id.imgPronew -> activity.nextNavigateTo(HomeFragmentDirections.actionGlobalPropanel())
                // The dialog receives the current sort type, or 2 when none is set.
                R.id.sort -> activity.nextNavigateWithId(
                    R.id.videosSortingDialog,
                    Bundle().apply { putInt("sortingType", SORT_TYPE.value ?: 2) }
                )
                R.id.gridview -> {
                    // Switches every video list between list (0) and grid (1), and keeps the choice.
                    val next = if ((VIEW_TYPE.value ?: 0) == 0) 1 else 0
                    VIEW_TYPE.value = next
                    AppPreference.saveViewType(activity, next)
                }
                // The play button goes on with what was watched last.
                R.id.next_play -> activity.nextNavigateWithId(R.id.historyFragment, null)
            }
        }
    }
}
