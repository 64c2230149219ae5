/*
 * Runs the rewarded-video flow for ad-free time. watchVideo checks the network and starts a
 * rewarded ad through AdsManager, using the SDK that adSdkChoice names. A reward from either SDK
 * reaches rewardEarned, which records it with AdFreeReward, shows a toast and redraws. showState
 * redraws whenever GlobalValues.is24hourEnabled changes and when the ad is dismissed. The activity
 * is held from onAttach to onDetach, and the binding until onDestroyView.
 */
package com.caldarel.hdvideoplayer.ui.inapp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentRewardedDialogueBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.utils.AdDismissedListener
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * The ad-free time screen (hourlyAdsFreeFragment, opened from the tools): a rewarded video turns
 * ads off for a while (AdFreeReward), or the user goes pro. Only a reward the ad network reports
 * earns ad-free time.
 */
class HourlyAdsFreeFragment : Fragment(), OnUserEarnedRewardListener, AdDismissedListener {

    private var binding: FragmentRewardedDialogueBinding? = null
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRewardedDialogueBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "HourlyAdsFreeFragment")
        binding?.apply {
            ivCross.setOnClickListener { mActivity?.backNavigateTo() }
            clPro.setOnClickListener {
                // navController is nullable, so the tap does nothing when the main activity has
                // none.
                mActivity?.let { AppUtils.getMain(it).navController?.navigate(R.id.propanel) }
            }
            tvWatchVideo.setOnClickListener { watchVideo() }
        }
        // The observed value is ignored; each change just redraws from the stored tally.
        GlobalValues.is24hourEnabled().observe(viewLifecycleOwner) { showState() }
    }

    private fun showState() {
        // Returns when the fragment is detached. The binding's ?. also skips the redraw after
        // onDestroyView.
        val context = context ?: return
        val watched = AdFreeReward.watchedCount(context)
        // The collected text needs both the live flag and a full tally. With 2 of 3 videos
        // watched, it shows the progress text with 2 and 3, even though the 30-minute time is
        // running.
        binding?.tvUnlock?.text = if (GlobalValues.is24hourEnabled.value == true && watched >= AdFreeReward.VIDEOS_FOR_24_HOURS) {
            getString(R.string.your_24_hour_ad_free_reward_has_been_collected_successfully)
        } else {
            getString(R.string.ad_free_progress, watched, AdFreeReward.VIDEOS_FOR_24_HOURS)
        }
    }

    private fun watchVideo() {
        val activity = mActivity ?: return
        if (!NetworkUtils.isOnline(activity)) {
            ToastUtils.showToast(activity, getString(R.string.internet_issue_values_are_not_fetched))
            return
        }
        // The "admob" path reports through this fragment's two listener methods. The other path
        // uses lambdas and does nothing on dismiss. Any other value of adSdkChoice starts no ad.
        when (AdsManager.adSdkChoice) {
            "admob" -> AdsManager.showRewardedVideoforMp3(activity, activity, this, this)
            "applovin" -> AdsManager.showRewardedVideoforMp3AppLovin(activity, activity, { rewardEarned() }, {})
        }
    }

    override fun onUserEarnedReward(p0: RewardItem) {
        rewardEarned()
    }

    override fun onAdDismissed() {
        // Redraws once the ad closes, since a reward may have changed the tally while the ad was
        // showing.
        showState()
    }

    private fun rewardEarned() {
        val activity = mActivity ?: return
        // The reward is recorded before the toast and showState run, so both use the new tally.
        val fullDay = AdFreeReward.onRewardEarned(activity)
        ToastUtils.showToast(activity, getString(if (fullDay) R.string.your_24_hour_ad_free_reward_has_been_collected_successfully else R.string.your_30_minutes_ad_free_reward_has_been_collected_successfully))
        showState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
