/*
 * Callback for choosing a WebTab, handing the tapped tab to its screen.
 */
package com.cyveDex.ui.component.adapter;

import com.cyveDex.ui.main.home.browser.webTab.WebTab;

public interface WebTabsListener {
    void onSelectTabClicked(WebTab webTab);
}
