/*
 * Lists ProgressInfo records in rows built in code rather than from a layout: a vertical
 * LinearLayout holding a title, a status line and a horizontal bar. setData replaces the whole
 * list and redraws every row. Each bind fills the three views and sends a tap on the row to the
 * ProgressListener with that row's record.
 */
package com.cyveDex.ui.component.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.room.entity.ProgressInfo;

import java.util.ArrayList;
import java.util.List;

/** Downloads in progress: name, status and size, and a bar; a tap opens the item's actions. */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {
    /**
     * Receives the record of the tapped row.
     */
    public interface ProgressListener {
        void onMenuClicked(ProgressInfo progressInfo);
    }

    private final List<ProgressInfo> items = new ArrayList<>();

    private final ProgressListener listener;

    public ProgressAdapter(ProgressListener listener) {
        this.listener = listener;
    }

    public void setData(List<ProgressInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds one view tree per holder. The holder keeps direct references to the three
        // children, so binding needs no lookups.
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels and truncates; at density 2.625 this is 31.5, which is cast to
        // 31.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(parent.getContext());
        TextView status = new TextView(parent.getContext());
        ProgressBar bar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The bar runs from 0 to 100, so getProgress is read as a percentage; ProgressBar clamps
        // values outside that range.
        bar.setMax(100);
        layout.addView(title);
        layout.addView(status);
        layout.addView(bar);
        return new ProgressViewHolder(layout, title, status, bar);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
        ProgressInfo info = items.get(position);
        // A record without video info gets an empty title instead of failing.
        holder.title.setText(info.getVideoInfo() != null ? info.getVideoInfo().getName() : "");
        // Two spaces separate the formatted status from the size text.
        holder.status.setText(info.getDownloadStatusFormatted() + "  " + info.getProgressSize());
        holder.bar.setProgress(info.getProgress());
        // The listener is set again on every bind because a recycled row must report the record it
        // now shows, not the one it held before.
        holder.itemView.setOnClickListener(v -> listener.onMenuClicked(info));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final ProgressBar bar;

        ProgressViewHolder(LinearLayout view, TextView title, TextView status, ProgressBar bar) {
            super(view);
            this.title = title;
            this.status = status;
            this.bar = bar;
        }
    }
}
