/*
 * Keeps the browser's tab list and the index of the shown tab as observables for data binding.
 * Every change builds a new list and sets it, so observers are notified and never see a list
 * changed in place. start must run first so that the home tab sits at index 0. openPage appends a
 * tab and shows it, selectTab only moves the index, and closeTab removes a tab while keeping the
 * index on the same tab where it can.
 */
package com.cyveDex.ui.main.home.browser;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.cyveDex.ui.main.home.browser.webTab.WebTab;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/** The browser's tabs: the home tab first, then the pages opened, and which one is shown. */
@HiltViewModel
public class BrowserViewModel extends ViewModel {
    private final ObservableField<List<WebTab>> tabs = new ObservableField<>(new ArrayList<>());

    private final ObservableInt currentTab = new ObservableInt(0);

    @Inject
    public BrowserViewModel() {
    }

    public void start() {
        // Only an empty list is seeded, so calling start again keeps the tabs that are already
        // open.
        if (tabs.get().isEmpty()) {
            List<WebTab> list = new ArrayList<>();
            list.add(WebTab.homeTab());
            tabs.set(list);
            currentTab.set(0);
        }
    }

    public void stop() {
    }

    /** Opens the page in a new tab and shows it. */
    public WebTab openPage(String url) {
        // The URL is passed as both arguments of the WebTab constructor.
        WebTab tab = new WebTab(url, url);
        List<WebTab> list = new ArrayList<>(tabs.get());
        list.add(tab);
        tabs.set(list);
        // The new tab is last in the list, so its index is size - 1.
        currentTab.set(list.size() - 1);
        return tab;
    }

    public void selectTab(WebTab tab) {
        // indexOf matches by WebTab.equals. A tab that is not in the list leaves the selection
        // unchanged.
        int index = tabs.get().indexOf(tab);
        if (index >= 0) {
            currentTab.set(index);
        }
    }

    /** Closes the tab; the home tab stays. */
    public void closeTab(WebTab tab) {
        if (tab.isHome()) {
            return;
        }
        List<WebTab> list = new ArrayList<>(tabs.get());
        int index = list.indexOf(tab);
        if (index < 0) {
            return;
        }
        list.remove(index);
        tabs.set(list);
        // Worked cases with tabs [home, a, b, c] and c shown (index 3): closing a gives [home, b,
        // c] and index 2, which is still c. Closing c gives index 2, which is b. Closing the shown
        // tab b at index 2 keeps index 2, which now shows c.
        if (index < currentTab.get()) {
            currentTab.set(currentTab.get() - 1);
        } else if (currentTab.get() >= list.size()) {
            currentTab.set(list.size() - 1);
        }
    }

    public ObservableField<List<WebTab>> getTabs() {
        return tabs;
    }

    public ObservableInt getCurrentTab() {
        return currentTab;
    }
}
