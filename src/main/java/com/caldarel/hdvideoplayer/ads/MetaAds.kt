package com.caldarel.hdvideoplayer.ads

import com.facebook.ads.NativeAd

/** Meta Audience Network ads shared by the lists that show them. */
object MetaAds {
    /** The native ad of the channel list; null until a list creates and loads it. */
    var nativeAdFacebook: NativeAd? = null
}
