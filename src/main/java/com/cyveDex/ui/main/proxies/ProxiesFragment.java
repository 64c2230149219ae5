/*
 * Shows the proxy list and the on/off switch. Its layout binding is wired to a ProxiesViewModel
 * shared with the activity, and to a ProxiesAdapter that reports clicks back here as a
 * ProxiesListener. onCreateView builds everything and calls start, which loads the list, the
 * chosen proxy and the switch state from CustomProxyController. Clicks and switch changes go to
 * the ViewModel, which writes them to the controller. The injected controller is read here only to
 * check whether a proxy has been chosen.
 */
package com.cyveDex.ui.main.proxies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveDex.R;
import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.databinding.FragmentProxiesBinding;
import com.cyveDex.ui.component.adapter.ProxiesAdapter;
import com.cyveDex.ui.component.adapter.ProxiesListener;
import com.cyveDex.util.proxy_utils.CustomProxyController;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The proxies: the user's proxies, the one chosen checked, and the switch that sends the
 * downloader's traffic through it.
 */
@AndroidEntryPoint
public class ProxiesFragment extends Hilt_ProxiesFragment implements ProxiesListener {
    /**
     * Set by injection during onAttach, before onCreateView, so it is ready when the switch is
     * first toggled.
     */
    @Inject
    CustomProxyController proxyController;

    private FragmentProxiesBinding dataBinding;

    private ProxiesViewModel proxiesViewModel;

    private ProxiesAdapter proxiesAdapter;

    public static ProxiesFragment newInstance() {
        return new ProxiesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so the same instance is returned each time this screen is added
        // again.
        proxiesViewModel = new ViewModelProvider(requireActivity()).get(ProxiesViewModel.class);
        dataBinding = FragmentProxiesBinding.inflate(inflater, container, false);
        proxiesAdapter = new ProxiesAdapter(proxiesViewModel, this);
        dataBinding.proxiesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.proxiesList.setAdapter(proxiesAdapter);
        dataBinding.setAdapter(proxiesAdapter);
        dataBinding.setListener(this);
        dataBinding.setViewModel(proxiesViewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        dataBinding.getRoot().setBackgroundColor(getThemeBackgroundColor());
        // SettingsFragmentDownloader adds this screen on top of the existing one, so a clickable
        // root takes touches that would otherwise reach the views beneath.
        dataBinding.getRoot().setClickable(true);

        // Tied to the view lifecycle, so the callback is removed with the view. While it lives, it
        // is consulted before callbacks registered earlier, such as the settings page's.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pops the back-stack entry that added this screen.
                getParentFragmentManager().popBackStack();
            }
        });
        // Runs on every view creation, so the screen always reloads its state from the controller.
        proxiesViewModel.start();
        return dataBinding.getRoot();
    }

    @Override
    public void onProxyClicked(View view, Proxy proxy) {
        proxiesViewModel.setProxy(proxy);
        // The whole list is redrawn because the adapter is not told which rows changed.
        proxiesAdapter.notifyDataSetChanged();
    }

    /** Turns proxies on or off; on needs a chosen proxy, else the switch goes back off. */
    @Override
    public void onProxyToggle(boolean isChecked) {
        proxiesViewModel.toggleProxy(isChecked);
        // toggleProxy already stores off when no proxy is chosen. This branch only tells the user
        // and moves the switch back, which would otherwise stay on while the stored state is off.
        if (isChecked && proxyController.getCurrentProxy().isEmpty()) {
            Toast.makeText(requireContext(), R.string.proxies_unavailable, Toast.LENGTH_SHORT).show();
            dataBinding.turnProxy.setChecked(false);
        }
    }
}
