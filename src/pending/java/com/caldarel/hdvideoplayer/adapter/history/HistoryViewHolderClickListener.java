/*
 * Forwards a click on a history row to the list or the grid video handler, picked by kind, passing
 * the holder, the Video it was bound to and the clicked view. Kind 0 selects the list handler and
 * every other value selects the grid one.
 */
package com.caldarel.hdvideoplayer.adapter.history;

import android.view.View;

import com.caldarel.hdvideoplayer.ui.videos.model.Video;

public final class HistoryViewHolderClickListener implements View.OnClickListener {
    public final HistoryAdapterViewHolders holder;
    public final Video video;
    public final int kind;

    public HistoryViewHolderClickListener(HistoryAdapterViewHolders holder, Video video, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryAdapterViewHolders.HistoryViewHolder.onVideoClick(this.holder, this.video, view);
                return;
            default:
                HistoryAdapterViewHolders.HistoryViewHolderGrid.onVideoClick(this.holder, this.video, view);
                return;
        }
    }
}
