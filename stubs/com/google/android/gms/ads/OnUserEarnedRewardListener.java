/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. Reward listener; never called, since no rewarded ad is served.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
