/*
 * Builds a three-column grid of theme cards from AppUtils.THEME_NAMES, marking the saved theme as
 * chosen and the still-locked premium half as rewarded. selectedPosition is the state every path
 * shares: the saved theme sets it, a tap or an earned reward changes it, and Apply saves the name
 * at that index. Unlocks persist in their own preferences file, one boolean per theme name. Every
 * callback returns early once the host activity kept from onAttach is gone.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.adapter.ThemeSelectionAdapter
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.data.local.ThemeModel
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.gms.ads.OnUserEarnedRewardListener

/**
 * The theme picker. A tap chooses a theme (a premium one only once a rewarded video has been
 * watched for it); Apply keeps the choice and restarts the main screen in it.
 */
class ThemeFragment : Fragment(), ThemeSelectionAdapter.ThemeClickListener {

    private var mActivity: FragmentActivity? = null
    private var adapter: ThemeSelectionAdapter? = null
    private var selectedPosition = 0
    /**
     * Read from the navigation arguments on each access; missing arguments give false.
     */
    private val isFromSplash: Boolean
        get() = arguments?.let { ThemeFragmentArgs.fromBundle(it).isFromSplash } ?: false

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
    ): View? = inflater.inflate(R.layout.activity_theme, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = mActivity ?: return
        AppUtils.firebaseUserAction("onViewCreated_ThemeFragment", "ThemeFragment")
        if (activity is MainActivity) {
            activity.hidebottombar()
            activity.hideBannerAd()
        }

        val saved = AppUtils.getSavedTheme(activity)
        // indexOf gives -1 for a saved name that is not in the list, and coerceAtLeast turns it
        // into 0, the first theme.
        selectedPosition = AppUtils.THEME_NAMES.indexOf(saved).coerceAtLeast(0)
        // A card is locked only if its index is in the premium half and its name has no unlock
        // flag; the name field carries the preview drawable's id as text.
        val themes = AppUtils.THEME_NAMES.mapIndexed { index, name ->
            ThemeModel(
                name = previewOf(name).toString(),
                isRewarded = isPremium(index) && !isUnlocked(activity, name),
                isClicked = index == selectedPosition
            )
        }
        val list = view.findViewById<RecyclerView>(R.id.rvThemes)
        list.layoutManager = GridLayoutManager(activity, 3)
        adapter = ThemeSelectionAdapter(themes, this).also { list.adapter = it }

        view.findViewById<ImageView>(R.id.back).setOnClickListener {
            findNavController().popBackStack()
        }
        view.findViewById<Button>(R.id.btnApplyTheme).setOnClickListener { applyTheme() }
    }

    /**
     * When the flag is false the card is selected at once; otherwise the rewarded video has to be
     * earned first.
     */
    override fun onThemeCardClick(position: Int, item: Boolean) {
        val activity = mActivity ?: return
        if (!item) {
            select(position)
            return
        }
        // A premium theme: it unlocks for good once the rewarded video was watched.
        Toast.makeText(activity, R.string.watch_ad_to_unlock_theme, Toast.LENGTH_SHORT).show()
        // Everything below runs inside the reward listener, so nothing is unlocked or selected
        // until that listener is called.
        AdsManager.showRewardedVideo(activity, activity, OnUserEarnedRewardListener {
            unlock(activity, AppUtils.THEME_NAMES[position])
            // The adapter's list is rebuilt with a copy of this card whose locked flag is cleared,
            // so the card shows as free at once without reloading the screen.
            adapter?.let { a ->
                a.replaceData(a.list.mapIndexed { i, theme ->
                    if (i == position) theme.copy(isRewarded = false) else theme
                })
            }
            select(position)
        })
    }

    private fun select(position: Int) {
        selectedPosition = position
        adapter?.setclickedlist(position)
    }

    private fun applyTheme() {
        val activity = mActivity ?: return
        // The choice is stored before either restart path runs.
        AppUtils.saveTheme(activity, AppUtils.THEME_NAMES[selectedPosition])
        if (isFromSplash || activity !is MainActivity) {
            startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            // The main screen is built again with the new theme.
            activity.recreate()
        }
    }

    companion object {
        /**
         * Name of the preferences file that holds one unlock flag per theme name.
         */
        private const val PREFS = "themes"

        /** The last half of the themes are premium. */
        fun isPremium(index: Int): Boolean = index >= AppUtils.THEME_NAMES.size / 2

        /**
         * Defaults to false, so a theme that was never unlocked reads as locked.
         */
        fun isUnlocked(context: Context, name: String): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(name, false)

        fun unlock(context: Context, name: String) {
            // apply writes to disk in the background, but the in-memory preferences already return
            // true for the next isUnlocked call.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(name, true).apply()
        }

        /**
         * Maps a theme name to its preview drawable; any name not listed, including a misspelled
         * one, gets the white preview.
         */
        fun previewOf(name: String): Int = when (name) {
            "Black" -> R.drawable.theme_preview_black
            "WhitePurpleTheme" -> R.drawable.theme_preview_whitepurpletheme
            "WhiteBlueTheme" -> R.drawable.theme_preview_whitebluetheme
            "CoffeeRedTheme" -> R.drawable.theme_preview_coffeeredtheme
            "GreyTheme" -> R.drawable.theme_preview_greytheme
            "DarkRedTheme" -> R.drawable.theme_preview_darkredtheme
            "LightBlueTheme" -> R.drawable.theme_preview_lightbluetheme
            "PurpleTheme" -> R.drawable.theme_preview_purpletheme
            "Green" -> R.drawable.theme_preview_green
            "Red" -> R.drawable.theme_preview_red
            "Blue" -> R.drawable.theme_preview_blue
            else -> R.drawable.theme_preview_white
        }
    }
}
