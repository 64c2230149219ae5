/*
 * Shows PageInfo entries with the top page item layout. The TopPagesListener is given to each
 * row's binding, which calls onItemClicked on tap. setData swaps in a full copy of the list and
 * redraws every row, and executePendingBindings fills each row at once so recycled rows never
 * flash old data.
 */
package com.cyveDex.ui.component.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.databinding.ItemTopPageBinding;

import java.util.ArrayList;
import java.util.List;

/** The browser home tab's pages. */
public class TopPageAdapter extends RecyclerView.Adapter<TopPageAdapter.TopPageViewHolder> {
    /**
     * Gets the PageInfo of the tapped row.
     */
    public interface TopPagesListener {
        void onItemClicked(PageInfo pageInfo);
    }

    private final List<PageInfo> items = new ArrayList<>();

    private final TopPagesListener listener;

    public TopPageAdapter(TopPagesListener listener) {
        this.listener = listener;
    }

    public void setData(List<PageInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopPageViewHolder(ItemTopPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopPageViewHolder holder, int position) {
        holder.binding.setPageInfo(items.get(position));
        holder.binding.setListener(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TopPageViewHolder extends RecyclerView.ViewHolder {
        final ItemTopPageBinding binding;

        TopPageViewHolder(ItemTopPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
