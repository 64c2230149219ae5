/*
 * Each binding adapter here passes a bound list to the adapter already set on the RecyclerView,
 * but only when that adapter has the expected type; otherwise the value is dropped. A null value
 * clears the adapter by passing an empty list.
 */
package com.cyveDex.ui.component.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.adapter.ProgressAdapter;
import com.cyveDex.ui.component.adapter.ProxiesAdapter;
import com.cyveDex.ui.component.adapter.VideoInfoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Hands each list to the adapter the screen set on its RecyclerView. */
public final class RecyclerViewBinding {
    private RecyclerViewBinding() {
    }

    @BindingAdapter("detectedVideoInfosSet")
    public static void setDetectedVideoInfosSet(RecyclerView recyclerView, Set<VideoInfo> videos) {
        // The Set is copied into a list because VideoInfoAdapter reads rows by index; row order
        // follows the set's iteration order.
        if (recyclerView.getAdapter() instanceof VideoInfoAdapter) {
            ((VideoInfoAdapter) recyclerView.getAdapter()).setData(videos == null ? new ArrayList<>() : new ArrayList<>(videos));
        }
    }

    @BindingAdapter("progressInfos")
    public static void setProgressInfos(RecyclerView recyclerView, List<ProgressInfo> items) {
        // The caller's list is passed as is. ProgressAdapter copies it, so later edits to that
        // list show only on the next binding.
        if (recyclerView.getAdapter() instanceof ProgressAdapter) {
            ((ProgressAdapter) recyclerView.getAdapter()).setData(items == null ? new ArrayList<>() : items);
        }
    }

    @BindingAdapter("proxiesList")
    public static void setProxiesList(RecyclerView recyclerView, List<Proxy> items) {
        if (recyclerView.getAdapter() instanceof ProxiesAdapter) {
            ((ProxiesAdapter) recyclerView.getAdapter()).setData(items == null ? new ArrayList<>() : items);
        }
    }
}
