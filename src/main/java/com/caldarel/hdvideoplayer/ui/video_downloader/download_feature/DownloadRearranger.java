/*
 * Drives drag-to-reorder of the in-progress download list through a floating copy of one download
 * row. The constructor adds that copy to the DownloadsInProgress view, gone and with its buttons
 * hidden. start fills the copy from a held row, lays it over that row, hides the row and blocks
 * list touch. onTouch follows the finger and moves the item one slot in the downloads list per row
 * height of travel. On release it hides the copy, restores list touch, saves the queues and may
 * restart the head download. Drag state lives in fields shared by start and onTouch, so start must
 * run first.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.video.player.allformats.mediaplayer.R;
import com.caldarel.hdvideoplayer.utils.AppUtils;

import java.util.List;
import java.util.Objects;

public final class DownloadRearranger implements View.OnTouchListener {
    private final Context context;
    private final DownloadsInProgress downloadsInProgress;
    /**
     * The floating row that follows the finger; it stays in the list's parent view and is shown
     * between start and the release event.
     */
    private final View anchorView;
    private final TextView name;
    private final TextView ext;
    private final TextView status;
    private final ProgressBar progress;
    /**
     * Index of the dragged item in the downloads list, set from the adapter position in start and
     * shifted by one on every swap so it keeps naming that item.
     */
    private int position;
    private DownloadVideo item;
    /**
     * Raw screen Y of the previous touch event, used to turn each move into a step.
     */
    private float y0;
    /**
     * Finger travel since the last swap, in pixels, keeping the remainder after each swap so slow
     * drags still add up: with height 120, moves of 50, 50 and 30 reach 130, trigger one swap and
     * leave 10.
     */
    private float moveY;
    /**
     * Row height in pixels, the travel needed per swap; it is 0 until start runs, and at 0 any
     * non-negative travel would swap on every move.
     */
    private int height;

    public DownloadRearranger(Context context, DownloadsInProgress downloadsInProgress) {
        this.context = context;
        this.downloadsInProgress = downloadsInProgress;
        // Inflated against the list's view to get that parent's layout params but not attached; it
        // is added by hand below, and only when the view exists.
        View inflater = LayoutInflater.from(context).inflate(R.layout.downloads_in_progress_item, (ViewGroup) downloadsInProgress.getView(), false);
        anchorView = inflater;
        ViewGroup view = (ViewGroup) downloadsInProgress.getView();
        if ( view!=null)
        {view.addView(anchorView);}

        View child = anchorView.findViewById(R.id.downloadVideoName);
        name = (TextView)child;
        child = anchorView.findViewById(R.id.downloadVideoExt);
        ext = (TextView)child;
        child = anchorView.findViewById(R.id.downloadProgressText);
        status = (TextView)child;
        child = anchorView.findViewById(R.id.downloadProgressBar);
        progress = (ProgressBar)child;
        // INVISIBLE rather than GONE keeps the buttons' space, so the copy lays out like a real
        // row without showing its actions.
        anchorView.findViewById(R.id.deleteDownloadItem).setVisibility(View.INVISIBLE);
        anchorView.findViewById(R.id.renameDownloadVideo).setVisibility(View.INVISIBLE);
        anchorView.findViewById(R.id.moveButton).setVisibility(View.INVISIBLE);
        anchorView.setBackground(context.getResources().getDrawable(R.drawable.download_item_dragged_background));
        // 8 is View.GONE: the copy stays hidden and takes no space until start shows it.
        anchorView.setVisibility(8);
        anchorView.setOnTouchListener((View.OnTouchListener)this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // A null event gives a null action, which matches none of the branches below, so the call
        // only returns true.
        Integer action = event != null ? event.getAction() : null;
        // Actions 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP; any other
        // action, such as cancel, falls through untouched.
        if (action == null || action != 0) {
            if (action == null || action != 2) {
                if (action != null && action == 1) {
                    this.moveY = 0.0F;
                    anchorView.setVisibility(View.GONE);
                    DownloadsInProgress.DownloadListAdapter listAdapter = downloadsInProgress.getAdapter();
                    // -1 clears the selected position that start set on the adapter.
                    if (listAdapter != null) { listAdapter.setSelectedItemPosition(-1); }

                    RecyclerView.Adapter<?> adapter = downloadsInProgress.getAdapter();
                    // Rebinds the row at the drop position so it reflects the cleared selection.
                    if (adapter != null) {  adapter.notifyItemChanged(this.position); }

                    downloadsInProgress.enableDownloadListTouch();
                    // Saved after the reorder so the stored queues follow the new list order.
                    downloadsInProgress.saveQueues();
                    // When the dragged item ends at the head of the list and AppUtils reports the
                    // device online, the download is paused and started again, even if the item
                    // also began at position 0.
                    if (position == 0) {
                        Context applicationContext = context.getApplicationContext();

                        if (AppUtils.isOnline(applicationContext)) {
                            downloadsInProgress.pauseDownload();
                            downloadsInProgress.startDownload();
                        }
                    }
                }
            } else {
                // Raw coordinates are used because the copy itself moves, so a Y relative to it
                // would shift with every step; y0 advances each time so y is the step since the
                // last event.
                float y = event.getRawY() - y0;
                y0 = event.getRawY();
                anchorView.setY(anchorView.getY() + y);
                // Keep the dragged view inside the download list
                if (!(anchorView.getY() <= 0.0F)) {
                    float top = anchorView.getY();
                    Float listHeight = downloadsInProgress.getDownloadListHeight();
                    if (top >= listHeight - anchorView.getHeight()) {
                        // Undo the step when the copy would pass the bottom of the list, leaving
                        // it at its last in-bounds spot.
                        anchorView.setY(anchorView.getY() - y);
                    }
                } else {
                    anchorView.setY(anchorView.getY() - y);
                }

                // Travel is counted even when the step was undone at an edge, so swaps go on while
                // the copy is held in place.
                moveY += y;
                if (moveY >= (float) height) {
                    moveY -= (float) height;
                    List<DownloadVideo> downloads = downloadsInProgress.getDownloads();
                    Integer count = downloads != null ? downloads.size() : null;
                    // Swap only when a later item exists: with 4 downloads and position 3, 4 < 4
                    // fails and the row height of travel is dropped without a swap.
                    if (position + 1 < count) {
                        DownloadsInProgress.DownloadListAdapter listAdapter = downloadsInProgress.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.setSelectedItemPosition(position + 1);
                        }

                        // The item is read before removal; removing at position and inserting at
                        // position + 1 of the shorter list moves it past its neighbour, so [A, B,
                        // C] at 0 becomes [B, C] then [B, A, C].
                        this.item = Objects.requireNonNull(downloadsInProgress.getDownloads().get(this.position));
                        List<DownloadVideo> current = downloadsInProgress.getDownloads();
                        if (current != null) {
                            current.remove(this.position);
                        }

                        RecyclerView.Adapter<?> adapter = downloadsInProgress.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(this.position);
                        }

                        List<DownloadVideo> reordered = downloadsInProgress.getDownloads();
                        if (reordered != null) {
                            reordered.add(position + 1, this.item);
                        }

                        adapter = downloadsInProgress.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemInserted(position + 1);
                        }

                        position = position + 1;
                    }
                } else if (moveY <= (float)(-height)) {
                    moveY -= (float)(-height);
                    // At position 0 there is no earlier slot, so the travel is dropped.
                    if (position - 1 >= 0) {
                        DownloadsInProgress.DownloadListAdapter listAdapter = downloadsInProgress.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.setSelectedItemPosition(position - 1);
                        }

                        List<DownloadVideo> downloads = downloadsInProgress.getDownloads();
                        DownloadVideo video = downloads != null ? downloads.remove(position) : null;
                        if (video == null) {
                            List<DownloadVideo> current = downloadsInProgress.getDownloads();
                            video = current != null ? current.remove(position) : null;
                        }

                        // Throws NullPointerException when no item came out of the list.
                        this.item = Objects.requireNonNull(video);
                        RecyclerView.Adapter<?> adapter = downloadsInProgress.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(position);
                        }

                        List<DownloadVideo> reordered = downloadsInProgress.getDownloads();
                        if (reordered != null) {
                            // Inserting at position - 1 puts the item before its old upper
                            // neighbour: [A, B, C] with C at 2 becomes [A, B] then [A, C, B].
                            reordered.add(position - 1, this.item);
                        }

                        // While the copy is within one row height of the list's top the whole data
                        // set is redrawn; lower down only the inserted row is announced.
                        if (anchorView.getY() < height) {
                            adapter = downloadsInProgress.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            adapter = downloadsInProgress.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemInserted(position - 1);
                            }
                        }

                        position = position - 1;
                    }
                }
            }
        }
        else {
            // Press: record the starting Y and restart the travel count.
            y0 = event.getRawY();
            moveY = 0.0F;
        }

        // Every event is consumed so the copy keeps receiving the rest of the gesture.
        return true;
    }

    public final void start(DownloadsInProgress.DownloadItem itemHolder, DownloadVideo item) {
        position = itemHolder.getAdapterPosition();
        this.item = item;
        // 5 dp converted to pixels for this display, 10 px at density 2, to offset the copy from
        // the row's top.
        float topOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, context.getResources().getDisplayMetrics());
        anchorView.setY(itemHolder.itemView.getY() + topOffset);
        anchorView.setVisibility(View.VISIBLE);
        height = itemHolder.itemView.getHeight();
        name.setText(item.getName());
        String type = item.getType();
        ext.setText("." + type);
        status.setText(itemHolder.getStatus());
        progress.setProgress(itemHolder.getProgress());
        // Same max name width as the real row so the copy's name is laid out in the same width.
        name.setMaxWidth(itemHolder.getNameMaxWidth());
        DownloadsInProgress.DownloadListAdapter listAdapter = downloadsInProgress.getAdapter();
        if (listAdapter != null) {
            listAdapter.setSelectedItemPosition(position);
        }

        // The real row is hidden and list touch disabled while the copy stands in for it, until
        // onTouch sees the release.
        itemHolder.itemView.setVisibility(View.INVISIBLE);
        downloadsInProgress.disableDownloadListTouch();
    }
}
