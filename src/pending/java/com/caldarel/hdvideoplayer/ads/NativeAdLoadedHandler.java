/*
 * Delivers a loaded native ad to one of two handlers by kind. Kind 0 binds it into the
 * ItemNativeAdNewBinding held as target, and any other kind hands it on with target cast to an
 * Activity. The target object must match that cast.
 */
package com.caldarel.hdvideoplayer.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.caldarel.hdvideoplayer.databinding.ItemNativeAdNewBinding;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public NativeAdLoadedHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                AdsManager$fetchNativeAdForRecycler$1.bindNativeAd((ItemNativeAdNewBinding) this.target, nativeAd);
                return;
            default:
                ExtensionAdsKt$loadNativeAd$1.handleNativeAdLoaded((Activity) this.target, nativeAd);
        }
    }
}
