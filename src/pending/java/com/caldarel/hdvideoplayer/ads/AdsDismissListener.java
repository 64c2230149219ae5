/*
 * Passes a dialog's dismiss event to AdsManager.onLoadingDialogDismissed, keeping no state of its
 * own.
 */
package com.caldarel.hdvideoplayer.ads;

import android.content.DialogInterface;

public final class AdsDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdsManager.onLoadingDialogDismissed(dialogInterface);
    }
}
