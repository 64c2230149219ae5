/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), which the package registry this build
 * uses does not serve. An empty request; the app only creates it and passes it on.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
    public PAGInterstitialRequest() {
    }
}
