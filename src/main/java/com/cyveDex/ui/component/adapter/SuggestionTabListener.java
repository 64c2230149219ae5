/*
 * Callback for a tapped history entry; HistoryAdapter hands it to every row.
 */
package com.cyveDex.ui.component.adapter;

import com.cyveDex.data.local.room.entity.HistoryItem;

public interface SuggestionTabListener {
    void onItemClicked(HistoryItem historyItem);
}
