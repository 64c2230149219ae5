/*
 * Callback for a tapped Suggestion, passing the chosen entry to its screen.
 */
package com.cyveDex.ui.component.adapter;

import com.cyveDex.data.local.model.Suggestion;

public interface SuggestionListener {
    void onItemClicked(Suggestion suggestion);
}
