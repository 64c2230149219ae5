/*
 * Builds the home tab's view in onCreateView and binds two lists: a four-column grid of top pages
 * and a vertical list of suggestions. It takes its own BrowserHomeViewModel and the parent
 * fragment's BrowserViewModel. It follows the view model's observable fields through two
 * callbacks, added with start in onCreateView and removed with stop in onDestroyView. Typing
 * fetches suggestions only while the field has focus. A search, a tapped suggestion and a tapped
 * page all end in BrowserViewModel.openPage.
 */
package com.cyveDex.ui.main.home.browser.homeTab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.data.local.model.Suggestion;
import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.databinding.ItemSuggestionBinding;
import com.cyveDex.ui.component.adapter.SuggestionListener;
import com.cyveDex.ui.component.adapter.TopPageAdapter;
import com.cyveDex.ui.main.home.browser.BrowserViewModel;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.DataStoreManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The browser's home tab: a search field with suggestions as the user types, and the top pages.
 * A search, a suggestion or a page opens in a new tab.
 */
@AndroidEntryPoint
public class BrowserHomeFragment extends Hilt_BrowserHomeFragment implements SuggestionListener, TopPageAdapter.TopPagesListener {
    /**
     * Filled in by the generated base class on attach, so it is ready by onCreateView; it must
     * stay non-private for the members injector.
     */
    @Inject
    AppUtil appUtil;

    @Inject
    DataStoreManager dataStoreManager;

    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    private BrowserHomeViewModel browserHomeViewModel;

    /**
     * Taken from the parent fragment, which shares it with the other tabs; pages are opened
     * through it.
     */
    private BrowserViewModel browserViewModel;

    private EditText searchField;

    private RecyclerView suggestionsList;

    private TopPageAdapter topPageAdapter;

    private SuggestionsAdapter suggestionsAdapter;

    /**
     * Runs whenever listPages is set, which start does on the main thread; orEmpty turns a null
     * value into an empty grid.
     */
    private final Observable.OnPropertyChangedCallback pagesCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            topPageAdapter.setData(orEmpty(browserHomeViewModel.getListPages().get()));
        }
    };

    /**
     * Hides the list when there are no suggestions, so clearing them also hides the list.
     */
    private final Observable.OnPropertyChangedCallback suggestionsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            List<Suggestion> suggestions = orEmpty(browserHomeViewModel.getListSuggestions().get());
            suggestionsAdapter.setData(suggestions);
            suggestionsList.setVisibility(suggestions.isEmpty() ? View.GONE : View.VISIBLE);
        }
    };

    public static BrowserHomeFragment newInstance() {
        return new BrowserHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        browserHomeViewModel = new ViewModelProvider(this).get(BrowserHomeViewModel.class);
        // requireParentFragment throws if this fragment is not nested in another fragment.
        browserViewModel = new ViewModelProvider(requireParentFragment()).get(BrowserViewModel.class);
        View root = inflater.inflate(R.layout.fragment_browser_home, container, false);
        searchField = root.findViewById(R.id.home_et_search);
        suggestionsList = root.findViewById(R.id.rv_suggestions);
        RecyclerView pagesList = root.findViewById(R.id.recyclerView);

        topPageAdapter = new TopPageAdapter(this);
        // The grid shows four pages per row.
        pagesList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        pagesList.setAdapter(topPageAdapter);
        suggestionsAdapter = new SuggestionsAdapter(this);
        suggestionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        suggestionsList.setAdapter(suggestionsAdapter);

        // The text is restored before the watcher is added, so restoring the last search does not
        // fetch suggestions.
        searchField.setText(dataStoreManager.getLastSearch());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the field has no focus is ignored, so only typing fetches
                // suggestions.
                if (searchField.hasFocus()) {
                    browserHomeViewModel.showSuggestions(s.toString(), dataStoreManager.getSuggestionsUrl());
                }
            }
        });
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on key down, so one press does not search twice on both
            // down and up.
            boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            // Returning false for any other action lets the default handling run.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
                search(searchField.getText().toString());
                return true;
            }
            return false;
        });

        // The callbacks are attached before start so the first result is not missed; setData then
        // shows whatever the field already holds, for example after the view is recreated.
        browserHomeViewModel.getListPages().addOnPropertyChangedCallback(pagesCallback);
        browserHomeViewModel.getListSuggestions().addOnPropertyChangedCallback(suggestionsCallback);
        topPageAdapter.setData(orEmpty(browserHomeViewModel.getListPages().get()));
        browserHomeViewModel.start();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The callbacks touch views that die here while the view model lives on; stop also cancels
        // pending loads, so no result arrives for a dead view.
        browserHomeViewModel.getListPages().removeOnPropertyChangedCallback(pagesCallback);
        browserHomeViewModel.getListSuggestions().removeOnPropertyChangedCallback(suggestionsCallback);
        browserHomeViewModel.stop();
        super.onDestroyView();
    }

    @Override
    public void onItemClicked(Suggestion suggestion) {
        // A suggestion takes the same path as typed text, so it is also saved as the last search.
        search(suggestion.getContent());
    }

    @Override
    public void onItemClicked(PageInfo pageInfo) {
        // A page opens directly and does not change the last search.
        browserViewModel.openPage(pageInfo.getLink());
    }

    /** Opens the typed address, or a web search for other text, in a new tab. */
    private void search(String text) {
        // Null or blank text does nothing. For " example.com ", the text is trimmed to
        // "example.com"; if appUtil.isUrl accepts it, it is converted with toUrl, and otherwise
        // the raw text goes to openPage.
        String query = text == null ? "" : text.trim();
        if (query.isEmpty()) {
            return;
        }
        appUtil.hideSoftKeyboard(searchField);
        dataStoreManager.setLastSearch(query);
        // Setting an empty list fires suggestionsCallback, which hides the suggestions.
        browserHomeViewModel.getListSuggestions().set(new ArrayList<>());
        browserViewModel.openPage(appUtil.isUrl(query) ? appUtil.toUrl(query) : query);
    }

    /**
     * Null means no items; a fresh list is returned each time.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** The search suggestions for the typed text. */
    private static class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {
        /**
         * Holds its own copy, so later changes to the view model's list do not reach the adapter
         * until the next setData.
         */
        private final List<Suggestion> items = new ArrayList<>();

        private final SuggestionListener listener;

        SuggestionsAdapter(SuggestionListener listener) {
            this.listener = listener;
        }

        void setData(List<Suggestion> data) {
            items.clear();
            items.addAll(data);
            // The whole list is replaced, so the adapter notifies a full change rather than single
            // items.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SuggestionViewHolder(ItemSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
            // executePendingBindings applies the values now instead of on the next frame, so a
            // recycled row never shows the previous suggestion.
            holder.binding.setSuggestion(items.get(position));
            holder.binding.setListener(listener);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class SuggestionViewHolder extends RecyclerView.ViewHolder {
            final ItemSuggestionBinding binding;

            SuggestionViewHolder(ItemSuggestionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
