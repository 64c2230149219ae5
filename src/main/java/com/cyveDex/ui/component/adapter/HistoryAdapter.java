/*
 * Shows history entries with the tab suggestion item layout. setData replaces the whole list and
 * redraws every row. Each bind gives the row's binding its entry and the shared
 * SuggestionTabListener, and the layout calls that listener on tap.
 */
package com.cyveDex.ui.component.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.databinding.ItemTabSuggestionBinding;

import java.util.ArrayList;
import java.util.List;

/** The visited pages; a tap opens the page again. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private final List<HistoryItem> items = new ArrayList<>();

    private final SuggestionTabListener listener;

    public HistoryAdapter(SuggestionTabListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list appear
     * only after another setData.
     */
    public void setData(List<HistoryItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(ItemTabSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.binding.setSuggestion(items.get(position));
        holder.binding.setListener(listener);
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows the previous entry while it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final ItemTabSuggestionBinding binding;

        HistoryViewHolder(ItemTabSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
