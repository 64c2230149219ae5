/*
 * Hosts the music tabs: a ViewPager2 whose adapter creates one child fragment per tab index, with
 * tab titles set by TabLayoutMediator from TAB_TITLES. The binding lives from onCreateView to
 * onDestroyView, and the activity from onAttach to onDetach; both are cleared at the end. Toolbar
 * taps navigate through the activity. The search tap turns the visible tab index into flags with
 * searchArguments.
 */
package com.caldarel.hdvideoplayer.ui.homeaudio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentHomeAudioBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.albumb.AlbumFragment
import com.caldarel.hdvideoplayer.ui.artist.ArtistFragment
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderFragment
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.AudiosSortingDialog
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteFragment
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The music section of the bottom bar: tabs with the songs, albums, artists, music folders and
 * favourite songs. The toolbar opens the search of the open tab, settings, the pro panel and the
 * song sorting dialog (its choice goes to AUDIO_SORT_TYPE, which every tab observes).
 */
@AndroidEntryPoint
class HomeAudioFragment : Hilt_HomeAudioFragment() {

    /**
     * Null outside the span from onCreateView to onDestroyView. The listeners use the local b
     * taken in onViewCreated.
     */
    private var binding: FragmentHomeAudioBinding? = null
    /**
     * Every use goes through ?., so a callback that fires after onDetach does nothing.
     */
    var mActivity: FragmentActivity? = null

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
        binding = FragmentHomeAudioBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_HomeAudioFragment", "HomeAudioFragment")
        val b = binding ?: return
        mActivity?.let {
            val main = AppUtils.getMain(it)
            main.showbottombar()
            main.showBannerAd()
        }
        b.tvName.setText(R.string.music)

        // The adapter is given this fragment rather than the activity. It therefore keeps the tab
        // fragments in this fragment's child FragmentManager and lifecycle, so they end with this
        // screen.
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_TITLES.size

            // getItemCount limits positions to 0..4, so only 4 reaches the else branch.
            override fun createFragment(position: Int): Fragment = when (position) {
                TAB_SONGS -> SongsFragment()
                TAB_ALBUMS -> AlbumFragment()
                TAB_ARTISTS -> ArtistFragment()
                TAB_FOLDERS -> AudioFolderFragment()
                else -> FavoriteFragment()
            }
        }
        // Must run after the adapter is set. Position i takes TAB_TITLES[i], so the titles match
        // createFragment only while both follow the same order.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()

        // A null value counts as not pro and leaves the pro badge visible.
        GlobalValues.isProVersion.observe(viewLifecycleOwner) { isPro ->
            b.imgProNew.visibility = if (isPro == true) View.GONE else View.VISIBLE
        }
        b.imgSearch.setOnClickListener {
            // currentItem is read at tap time. On the artists tab (2), for example, only isArtist
            // is true.
            mActivity?.nextNavigateWithId(R.id.searchAudioFragment, searchArguments(b.viewPager.currentItem))
        }
        b.imgSetting.setOnClickListener {
            mActivity?.nextNavigateWithId(R.id.settingsFragment, null)
        }
        b.imgProNew.setOnClickListener {
            mActivity?.nextNavigateWithId(R.id.action_global_propanel, null)
        }
        b.sort.setOnClickListener {
            // The dialog starts from the current AUDIO_SORT_TYPE, or from 2 while none is set.
            AudiosSortingDialog(AUDIO_SORT_TYPE.value ?: 2).show(parentFragmentManager, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAB_SONGS = 0
        const val TAB_ALBUMS = 1
        const val TAB_ARTISTS = 2
        const val TAB_FOLDERS = 3
        const val TAB_FAVOURITES = 4

        /**
         * The order and size of this array fix the tabs: entry i titles tab i, and its size is
         * what getItemCount returns.
         */
        private val TAB_TITLES =
            intArrayOf(R.string.songsa, R.string.albums, R.string.artists, R.string.folders, R.string.favourites)

        /** The search screen's arguments for the tab at [position]: it searches that tab's list. */
        fun searchArguments(position: Int): Bundle = Bundle().apply {
            // Exactly one flag is true for positions 0..4. Any other position leaves all five
            // flags false.
            putBoolean("isSong", position == TAB_SONGS)
            putBoolean("isAlbum", position == TAB_ALBUMS)
            putBoolean("isArtist", position == TAB_ARTISTS)
            putBoolean("isFolder", position == TAB_FOLDERS)
            putBoolean("isFavourite", position == TAB_FAVOURITES)
        }
    }
}
