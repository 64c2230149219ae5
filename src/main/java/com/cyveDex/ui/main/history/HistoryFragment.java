/*
 * Shows the browser history list or its empty state. It uses HistoryViewModel for loading and
 * clearing, and the activity-wide MainViewModel for opening a page. A property callback on the
 * view model's item list re-renders the adapter and the visibility. The callback is added before
 * start() and removed along with stop() when the view is destroyed, so a recreated view doesn't
 * stack callbacks. Back, the toolbar arrow and a tapped item all pop this fragment from its
 * parent's back stack.
 */
package com.cyveDex.ui.main.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.databinding.FragmentHistoryDownloadBinding;
import com.cyveDex.ui.component.adapter.HistoryAdapter;
import com.cyveDex.ui.component.adapter.SuggestionTabListener;
import com.cyveDex.ui.main.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The browser history: the visited pages, newest first. A tap opens the page in a new tab; the
 * clear button empties the history.
 */
@AndroidEntryPoint
public class HistoryFragment extends Hilt_HistoryFragment implements SuggestionTabListener {
    private FragmentHistoryDownloadBinding dataBinding;

    private HistoryViewModel historyViewModel;

    private MainViewModel mainViewModel;

    private HistoryAdapter historyAdapter;

    /**
     * Kept as a field so the same instance that was added can be removed in onDestroyView.
     */
    private final Observable.OnPropertyChangedCallback historyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showHistory();
        }
    };

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // This view model is scoped to the fragment. MainViewModel on the next line is scoped to
        // the activity, so it is the one other screens share.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        dataBinding = FragmentHistoryDownloadBinding.inflate(inflater, container, false);
        historyAdapter = new HistoryAdapter(this);
        dataBinding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.historyList.setAdapter(historyAdapter);
        dataBinding.setAdapter(historyAdapter);
        dataBinding.setViewModel(historyViewModel);
        dataBinding.getRoot().setBackgroundColor(getThemeBackgroundColor());
        // A clickable root consumes taps on empty space instead of letting them pass to views
        // underneath.
        dataBinding.getRoot().setClickable(true);
        dataBinding.tvName.setText(R.string.history);
        dataBinding.nohistory.setText(R.string.no_history);
        dataBinding.img.setImageResource(R.drawable.img_no_history);
        dataBinding.waBack.setImageResource(R.drawable.arrow_back24px);
        dataBinding.clearButton.setImageResource(R.drawable.ic_delete_history_web);
        dataBinding.waBack.setOnClickListener(v -> popBackStack());
        dataBinding.clearButton.setOnClickListener(v -> historyViewModel.clearHistory());

        // The callback is tied to the view lifecycle, so it is removed with the view and only pops
        // while this screen exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popBackStack();
            }
        });
        historyViewModel.getHistoryItems().addOnPropertyChangedCallback(historyCallback);
        // Renders the current list at once (empty at first), before the asynchronous load started
        // by start() replaces it.
        showHistory();
        historyViewModel.start();
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        historyViewModel.getHistoryItems().removeOnPropertyChangedCallback(historyCallback);
        historyViewModel.stop();
        super.onDestroyView();
    }

    /** Opens the page in a new browser tab and leaves the history. */
    @Override
    public void onItemClicked(HistoryItem historyItem) {
        // This fragment only sets openedUrl. Whatever observes that field does the opening.
        mainViewModel.getOpenedUrl().set(historyItem.getUrl());
        popBackStack();
    }

    private void showHistory() {
        List<HistoryItem> items = historyViewModel.getHistoryItems().get();
        // A null list is treated as empty, so the empty-state views show.
        if (items == null) {
            items = new ArrayList<>();
        }
        historyAdapter.setData(items);
        boolean isEmpty = items.isEmpty();
        // Only one state is visible at a time. With 0 items the list is gone and the image and
        // text are shown; with any items it is the reverse.
        dataBinding.historyContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        dataBinding.img.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        dataBinding.nohistory.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void popBackStack() {
        getParentFragmentManager().popBackStack();
    }
}
