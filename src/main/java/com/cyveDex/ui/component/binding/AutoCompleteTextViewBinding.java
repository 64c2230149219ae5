/*
 * Lets a layout set tabSuggestions on an AutoCompleteTextView. The history entries become a list
 * of distinct URLs shown in a simple one-line dropdown.
 */
package com.cyveDex.ui.component.binding;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.BindingAdapter;

import com.cyveDex.data.local.room.entity.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteTextViewBinding {
    private AutoCompleteTextViewBinding() {
    }

    /** Offers the visited pages' addresses as completions. */
    @BindingAdapter("tabSuggestions")
    public static void setTabSuggestions(AutoCompleteTextView textView, List<HistoryItem> items) {
        List<String> urls = new ArrayList<>();
        if (items != null) {
            for (HistoryItem item : items) {
                // Keeps the first occurrence of each URL in the entries' order, so a, b, a gives
                // a, b. A null list gives an empty dropdown.
                if (!urls.contains(item.getUrl())) {
                    urls.add(item.getUrl());
                }
            }
        }
        textView.setAdapter(new ArrayAdapter<>(textView.getContext(), android.R.layout.simple_dropdown_item_1line, urls));
    }
}
