/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. The reward of a rewarded ad; never created, since no ad is ever
 * shown.
 */
package com.applovin.mediation;

public interface MaxReward {
}
