/*
 * Builds the browser screen from BrowserViewModel. The tab list feeds both a ViewPager2 of tab
 * pages and the drawer's TabHistory, and the current tab index decides which page shows. Three
 * observers are added in onCreateView and removed in onDestroyView: tabs, current tab, and
 * MainViewModel's opened URL. A URL handed over through MainViewModel is taken once and cleared,
 * then opened as a page or, when flagged as a link, in a LinkFragment. On the first creation the
 * screen may also show one first-run bottom sheet.
 */
package com.cyveDex.ui.main.home.browser;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveDex.R;
import com.cyveDex.data.remote.service.YoutubedlHelper;
import com.cyveDex.databinding.FragmentBrowserBinding;
import com.cyveDex.ui.component.adapter.WebTabsListener;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.ui.main.home.bottomsheet.DefaultBrowserDialogFragment;
import com.cyveDex.ui.main.home.bottomsheet.NotificationDialogFragment;
import com.cyveDex.ui.main.home.bottomsheet.adapter.TabHistory;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeFragment;
import com.cyveDex.ui.main.home.browser.webTab.WebTab;
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment;
import com.cyveDex.ui.main.link.LinkFragment;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The browser page: its tabs in a pager (the home tab first, then a web tab per page opened) and
 * in the side drawer. A link the downloader was opened with opens in a new tab, or, when it is a
 * media link, in the link screen.
 */
@AndroidEntryPoint
public class BrowserFragment extends Hilt_BrowserFragment implements WebTabsListener {
    @Inject
    AppUtil appUtil;

    @Inject
    CustomProxyController proxyController;

    @Inject
    SharedPrefHelper sharedPrefHelper;

    @Inject
    OkHttpProxyClient okHttpProxyClient;

    @Inject
    YoutubedlHelper youtubedlHelper;

    private FragmentBrowserBinding dataBinding;

    private BrowserViewModel browserViewModel;

    private MainViewModel mainViewModel;

    private TabsPagerAdapter tabsPagerAdapter;

    private TabHistory tabHistory;

    /**
     * Re-renders the pager and the drawer list whenever the view model's tab list changes.
     */
    private final Observable.OnPropertyChangedCallback tabsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateTabs();
        }
    };

    /**
     * Moves the pager to the view model's current tab whenever that index changes.
     */
    private final Observable.OnPropertyChangedCallback currentTabCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showCurrentTab();
        }
    };

    /**
     * Handles a URL whenever MainViewModel's opened URL changes, including when it is cleared back
     * to null.
     */
    private final Observable.OnPropertyChangedCallback openedUrlCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            openUrl();
        }
    };

    public static BrowserFragment newInstance() {
        return new BrowserFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, which is why TabBottomSheetFragment reaches the same instance
        // through requireParentFragment.
        browserViewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        // Scoped to the activity, so the opened URL and the link flag set elsewhere are visible
        // here.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        dataBinding = FragmentBrowserBinding.inflate(inflater, container, false);
        dataBinding.setViewModel(browserViewModel);
        browserViewModel.start();

        tabsPagerAdapter = new TabsPagerAdapter(this);
        ViewPager2 viewPager = dataBinding.viewPager.getViewPager();
        viewPager.setAdapter(tabsPagerAdapter);

        // The drawer list; its close icons call closeTab, and its taps come back through
        // onSelectTabClicked.
        tabHistory = new TabHistory(this, browserViewModel::closeTab);
        dataBinding.tabsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.tabsList.setAdapter(tabHistory);

        browserViewModel.getTabs().addOnPropertyChangedCallback(tabsCallback);
        browserViewModel.getCurrentTab().addOnPropertyChangedCallback(currentTabCallback);
        mainViewModel.getOpenedUrl().addOnPropertyChangedCallback(openedUrlCallback);
        // The first render and URL check run after the observers are registered, so a value set
        // before the view existed is still handled.
        updateTabs();
        openUrl();
        // Null only on a fresh creation, so a recreated fragment (for example after rotation) does
        // not ask again.
        if (savedInstanceState == null) {
            askFirstRunQuestions();
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view models outlive the view, so leaving these observers registered would keep
        // updating a destroyed view.
        browserViewModel.getTabs().removeOnPropertyChangedCallback(tabsCallback);
        browserViewModel.getCurrentTab().removeOnPropertyChangedCallback(currentTabCallback);
        mainViewModel.getOpenedUrl().removeOnPropertyChangedCallback(openedUrlCallback);
        super.onDestroyView();
    }

    @Override
    public void onSelectTabClicked(WebTab webTab) {
        browserViewModel.selectTab(webTab);
        // Closes the drawer after a tap in it. The pager follows through currentTabCallback if
        // selectTab changes the current index.
        dataBinding.drawerLayout.closeDrawers();
    }

    /**
     * Both adapters copy the same list. The current tab is applied again afterwards, because the
     * page count may have changed.
     */
    private void updateTabs() {
        List<WebTab> tabs = browserViewModel.getTabs().get();
        tabsPagerAdapter.setTabs(tabs);
        tabHistory.setData(tabs);
        showCurrentTab();
    }

    private void showCurrentTab() {
        ViewPager2 viewPager = dataBinding.viewPager.getViewPager();
        int index = browserViewModel.getCurrentTab().get();
        // Skipped when the index is out of range or already shown. For example, index 2 with only
        // two pages is ignored until the tabs update and updateTabs calls this again.
        if (index >= 0 && index < tabsPagerAdapter.getItemCount() && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** The link the downloader was given: a media link goes to the link screen, a page to a new tab. */
    private void openUrl() {
        String url = mainViewModel.getOpenedUrl().get();
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        // Cleared before acting so the URL opens only once. The set(null) fires openedUrlCallback
        // again, and that call returns at the null check.
        mainViewModel.getOpenedUrl().set(null);
        if (mainViewModel.isLink()) {
            // The flag is reset so the next URL goes to a tab unless the flag is set again.
            mainViewModel.setLink(false);
            // Added over the activity's container with a back stack entry, so back returns to the
            // browser.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, LinkFragment.newInstance(url))
                    .addToBackStack(null)
                    .commit();
        } else {
            // Text that appUtil sees as a URL is normalised with toUrl; anything else goes to
            // openPage unchanged.
            browserViewModel.openPage(appUtil.isUrl(url) ? appUtil.toUrl(url) : url);
        }
    }

    /** On the first start: asks once to show notifications, or else once to be the default browser. */
    private void askFirstRunQuestions() {
        // The notification sheet needs all three: not asked before, API 33 or later, and
        // notifications turned off. Otherwise the default browser sheet shows if that question was
        // never asked, so at most one sheet appears per start. For example, on the first start on
        // API 33 with notifications off the notification sheet shows, and the next fresh start
        // shows the default browser sheet.
        if (!sharedPrefHelper.getIsNotificationAsked() && Build.VERSION.SDK_INT >= 33
                && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // The flag is saved before the sheet shows, so the question counts as asked even if
            // the sheet is dismissed at once.
            sharedPrefHelper.setIsNotificationAsked(true);
            NotificationDialogFragment.newInstance().show(getChildFragmentManager(), NotificationDialogFragment.class.getSimpleName());
        } else if (!sharedPrefHelper.getIsDefaultBrowserAsked()) {
            sharedPrefHelper.setIsDefaultBrowserAsked(true);
            DefaultBrowserDialogFragment.newInstance().show(getChildFragmentManager(), DefaultBrowserDialogFragment.class.getSimpleName());
        }
    }

    /** The pages of the tabs: the home tab's page, then a web page per tab. */
    private static class TabsPagerAdapter extends FragmentStateAdapter {
        /**
         * The pager's own copy of the tab list, replaced whole by setTabs.
         */
        private final List<WebTab> tabs = new ArrayList<>();

        TabsPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        void setTabs(List<WebTab> data) {
            tabs.clear();
            if (data != null) {
                tabs.addAll(data);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            WebTab tab = tabs.get(position);
            // A home tab gets a BrowserHomeFragment; any other tab gets a WebTabFragment built for
            // that tab.
            return tab.isHome() ? BrowserHomeFragment.newInstance() : WebTabFragment.newInstance(tab);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are the hash of the tab's id rather than the position, so a tab keeps its page
            // fragment when tabs before it are closed.
            return tabs.get(position).getId().hashCode();
        }

        @Override
        public boolean containsItem(long itemId) {
            // Must agree with getItemId, because the adapter asks this to decide which kept
            // fragments still belong to a tab and drops the rest. The check is a linear scan over
            // the tabs.
            for (WebTab tab : tabs) {
                if (tab.getId().hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }
    }
}
