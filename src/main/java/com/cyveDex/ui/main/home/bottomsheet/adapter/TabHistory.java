/*
 * Adapts a list of browser tabs to rows. Each row is bound to its tab and to the tab listener, and
 * taps on the close icon go to a separate close listener. The adapter keeps its own copy of the
 * list, which setData replaces whole.
 */
package com.cyveDex.ui.main.home.bottomsheet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.databinding.ItemWebTabButtonBinding;
import com.cyveDex.ui.component.adapter.WebTabsListener;
import com.cyveDex.ui.main.home.browser.webTab.WebTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The open browser tabs: title, address and icon of each. A tap selects the tab; the close icon
 * (not shown on the home tab) closes it.
 */
public class TabHistory extends RecyclerView.Adapter<TabHistory.TabViewHolder> {
    /**
     * Kept apart from WebTabsListener so the owner can pass null and get rows without close icons.
     */
    public interface TabCloseListener {
        void onCloseTabClicked(WebTab webTab);
    }

    private final List<WebTab> tabs = new ArrayList<>();

    private final WebTabsListener tabListener;

    private final TabCloseListener closeListener;

    public TabHistory(WebTabsListener tabListener, TabCloseListener closeListener) {
        this.tabListener = tabListener;
        this.closeListener = closeListener;
    }

    /**
     * Copies the given items, so later changes to the caller's list show only after the next
     * setData. Null leaves the list empty.
     */
    public void setData(List<WebTab> data) {
        tabs.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(ItemWebTabButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        WebTab webTab = tabs.get(position);
        holder.binding.setWebTab(webTab);
        holder.binding.setTabListener(tabListener);
        // A row without a favicon falls back to a drawable: the home one for the home tab, and
        // another one for all other tabs.
        if (webTab.getFavicon() != null) {
            holder.binding.iconImage.setImageBitmap(webTab.getFavicon());
        } else {
            holder.binding.iconImage.setImageResource(webTab.isHome() ? R.drawable.home_48px : R.drawable.public_24px);
        }
        holder.binding.imgSetting.setImageResource(R.drawable.tab_close_24px);
        holder.binding.imgSetting.setVisibility(webTab.isHome() || closeListener == null ? android.view.View.GONE : android.view.View.VISIBLE);
        // Set on every bind, even when the icon is hidden. A view that is GONE gets no taps, so a
        // null closeListener is not reached this way.
        holder.binding.imgSetting.setOnClickListener(v -> closeListener.onCloseTabClicked(webTab));
        // Applies the new bindings right away, so a recycled row does not keep showing its
        // previous tab until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        final ItemWebTabButtonBinding binding;

        TabViewHolder(ItemWebTabButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
