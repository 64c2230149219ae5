/*
 * Shows Proxy entries with the proxies item layout, giving each row its proxy, the
 * ProxiesViewModel, and the ProxiesListener that the layout wires clicks to. The checked mark is
 * computed at bind time from the view model's current proxy. After the current proxy changes, the
 * list shows it only once rows are bound again, for example through setData.
 */
package com.cyveDex.ui.component.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.databinding.ItemProxiesBinding;
import com.cyveDex.ui.main.proxies.ProxiesViewModel;

import java.util.ArrayList;
import java.util.List;

/** The user's proxies, the current one checked. */
public class ProxiesAdapter extends RecyclerView.Adapter<ProxiesAdapter.ProxyViewHolder> {
    private final List<Proxy> items = new ArrayList<>();

    private final ProxiesViewModel viewModel;

    private final ProxiesListener listener;

    public ProxiesAdapter(ProxiesViewModel viewModel, ProxiesListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list; every row is redrawn, so each checked mark
     * is recomputed.
     */
    public void setData(List<Proxy> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProxyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProxyViewHolder(ItemProxiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProxyViewHolder holder, int position) {
        Proxy proxy = items.get(position);
        holder.binding.setProxy(proxy);
        holder.binding.setViewModel(viewModel);
        holder.binding.setProxiesListener(listener);
        // Uses equals, so a row counts as checked when its proxy equals the current one even if it
        // is a different object. By the equals contract, a null current proxy leaves every row
        // unchecked.
        holder.binding.setIsChecked(proxy.equals(viewModel.getCurrentProxy().get()));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ProxyViewHolder extends RecyclerView.ViewHolder {
        final ItemProxiesBinding binding;

        ProxyViewHolder(ItemProxiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
