/*
 * Shows the browser's tabs in a bottom sheet and keeps the list and the tab count in step with the
 * parent's BrowserViewModel. The tabs observer is added once the views exist and is removed when
 * the view is destroyed. Close all closes every tab and then selects the home tab.
 */
package com.cyveDex.ui.main.home.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.WebTabsListener;
import com.cyveDex.ui.main.home.bottomsheet.adapter.TabHistory;
import com.cyveDex.ui.main.home.browser.BrowserViewModel;
import com.cyveDex.ui.main.home.browser.webTab.WebTab;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The browser's open tabs (the browser is this sheet's parent): a tap shows the tab, the close
 * icon closes it; new tab shows the home tab, close all closes every page.
 */
@AndroidEntryPoint
public class TabBottomSheetFragment extends Hilt_TabBottomSheetFragment implements WebTabsListener {
    private BrowserViewModel browserViewModel;

    private TabHistory tabHistory;

    private TextView tabCount;

    /**
     * Re-renders the list and the count on any change of the view model's tab list.
     */
    private final Observable.OnPropertyChangedCallback tabsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showTabs();
        }
    };

    public static TabBottomSheetFragment newInstance() {
        return new TabBottomSheetFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to the parent fragment, so this sheet sees the same tabs as the browser. It
        // throws if the sheet was not shown from a fragment.
        browserViewModel = new ViewModelProvider(requireParentFragment()).get(BrowserViewModel.class);
        View root = inflater.inflate(R.layout.fragment_tab_bottom_sheet_downloader, container, false);
        tabCount = root.findViewById(R.id.tab_count);
        RecyclerView tabsList = root.findViewById(R.id.tab_rec);
        tabHistory = new TabHistory(this, browserViewModel::closeTab);
        tabsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        tabsList.setAdapter(tabHistory);
        root.findViewById(R.id.newtab).setOnClickListener(v -> {
            selectHomeTab();
            dismiss();
        });
        root.findViewById(R.id.ic_cancelall).setOnClickListener(v -> {
            // Iterates over a copy, so the loop is not disturbed if closeTab changes the list it
            // reads.
            for (WebTab tab : new ArrayList<>(tabs())) {
                browserViewModel.closeTab(tab);
            }
            selectHomeTab();
            dismiss();
        });
        // Added only after tabHistory and tabCount are set, because the callback's showTabs uses
        // both.
        browserViewModel.getTabs().addOnPropertyChangedCallback(tabsCallback);
        showTabs();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Removed here so the view model stops calling showTabs on a destroyed view.
        browserViewModel.getTabs().removeOnPropertyChangedCallback(tabsCallback);
        super.onDestroyView();
    }

    @Override
    public void onSelectTabClicked(WebTab webTab) {
        browserViewModel.selectTab(webTab);
        dismiss();
    }

    private void selectHomeTab() {
        // Selects every home tab in turn, so with several the last one ends up current; with none,
        // nothing changes.
        for (WebTab tab : tabs()) {
            if (tab.isHome()) {
                browserViewModel.selectTab(tab);
            }
        }
    }

    private List<WebTab> tabs() {
        List<WebTab> tabs = browserViewModel.getTabs().get();
        // A null list reads as empty, so showTabs shows a count of 0.
        return tabs == null ? new ArrayList<>() : tabs;
    }

    private void showTabs() {
        tabHistory.setData(tabs());
        // The text is the tab string, a space and the count; for example, with three tabs it ends
        // in " 3".
        tabCount.setText(getString(R.string.tab) + " " + tabs().size());
    }
}
