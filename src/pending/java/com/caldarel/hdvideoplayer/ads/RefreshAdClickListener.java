/*
 * Handles a click on a native-ad view by forwarding the clicked view to one of two AdsManager
 * handlers. Kind 0 picks the first and every other value picks the second.
 */
package com.caldarel.hdvideoplayer.ads;

import android.view.View;

public final class RefreshAdClickListener implements View.OnClickListener {
    public final int kind;

    public RefreshAdClickListener(int index) {
        this.kind = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdsManager$refreshAdVideo$2.hideAdFrameOnClose(view);
                return;
            default:
                AdsManager$refreshAdVideo$1$adLoader$1.hideNativeAdFrame(view);
        }
    }
}
