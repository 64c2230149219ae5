/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), which the package
 * registry this build uses does not serve. The reward type of the reward listener; never created,
 * since no rewarded ad is ever shown.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK interface, this one declares no getAmount or getType.
 */
public interface RewardItem {
}
