/*
 * Forwards a newly loaded native ad to one of three AdsManager handlers chosen by kind, along with
 * a flag, a view and the host screen captured at construction. Kinds 0 and 1 treat host as a
 * Fragment and any other kind treats it as an Activity. Host must therefore be built with the
 * matching type, or the cast fails when the ad arrives.
 */
package com.caldarel.hdvideoplayer.ads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

public final class RefreshAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final boolean flag;
    public final View view;
    public final Object host;
    public final int kind;

    public RefreshAdLoadedListener(boolean flag, View view, Object host, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                AdsManager$refreshAd$1.handleNativeAdLoaded(this.flag, this.view, (Fragment) this.host, nativeAd);
                return;
            case 1:
                AdsManager$refreshAdMusic$1.handleNativeAdLoaded(this.flag, this.view, (Fragment) this.host, nativeAd);
                return;
            default:
                AdsManager$refreshAdVideo$1.replaceNativeAd(this.flag, this.view, (Activity) this.host, nativeAd);
        }
    }
}
