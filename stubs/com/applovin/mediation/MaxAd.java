/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. A served ad; the stand-in never serves one, so nothing implements
 * this here.
 */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();
}
