/*
 * Page of the main pager that lists the downloads in progress and acts on them. It binds a
 * ProgressAdapter and the activity-scoped ProgressViewModel and MainViewModel to the layout. It
 * keeps ProgressViewModel's list subscription open while the view exists. Each download event
 * posted on MainViewModel becomes a download, and a row's bottom sheet calls the ViewModel's
 * pause, resume or cancel with the application context.
 */
package com.cyveDex.ui.main.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.databinding.FragmentProgressBinding;
import com.cyveDex.databinding.ProgressBottomSheetBinding;
import com.cyveDex.ui.component.adapter.ProgressAdapter;
import com.cyveDex.ui.main.home.MainViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The downloads in progress. It starts each download the other screens ask for, and a tap on a
 * download offers to pause, resume or cancel it.
 */
@AndroidEntryPoint
public class ProgressFragment extends Hilt_ProgressFragment implements ProgressAdapter.ProgressListener {
    private FragmentProgressBinding dataBinding;

    private ProgressViewModel progressViewModel;

    private MainViewModel mainViewModel;

    /**
     * Created disabled; onResume and onPause turn it on only while this page is resumed, and then
     * back switches MainViewModel's current item to the browser page.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            mainViewModel.getCurrentItem().set(MainViewModel.BROWSER_PAGE);
        }
    };

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Both ViewModels come from the activity, so the download list and the download event
        // outlive this page's view and are shared with screens such as LinkFragment.
        progressViewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        dataBinding = FragmentProgressBinding.inflate(inflater, container, false);
        ProgressAdapter progressAdapter = new ProgressAdapter(this);
        dataBinding.rvProgress.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.rvProgress.setAdapter(progressAdapter);
        dataBinding.setAdapter(progressAdapter);
        dataBinding.setViewModel(progressViewModel);
        dataBinding.setMainViewModel(mainViewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Observed with the view lifecycle; an event set while no view exists is delivered as the
        // latest value once the next view starts observing.
        mainViewModel.getDownloadVideoEvent().observe(getViewLifecycleOwner(), videoInfo -> {
            if (videoInfo != null) {
                // Cleared once started, so a new view doesn't start it again.
                mainViewModel.getDownloadVideoEvent().setValue(null);
                // The application context is passed so the download work does not hold on to this
                // fragment's activity.
                progressViewModel.downloadVideo(requireContext().getApplicationContext(), videoInfo);
            }
        });
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        // Paired with stop in onDestroyView, so each view holds one list subscription.
        progressViewModel.start();
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page it shows, so back leads to the browser only from here.
        onBackPressedCallback.setEnabled(true);
    }

    @Override
    public void onPause() {
        // Disabled before super.onPause so back stops going to the browser as soon as another page
        // takes over.
        onBackPressedCallback.setEnabled(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        progressViewModel.stop();
        super.onDestroyView();
    }

    /** The download's actions: pause while it runs, resume once stopped, cancel at any time. */
    @Override
    public void onMenuClicked(ProgressInfo progressInfo) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        ProgressBottomSheetBinding sheet = ProgressBottomSheetBinding.inflate(getLayoutInflater());
        int status = progressInfo.getDownloadStatus();
        // QUEUED and DOWNLOADING show Pause, PAUSED and FAILED show Resume, and any other status,
        // such as success, shows only Cancel.
        boolean isRunning = status == ProgressInfo.STATUS_QUEUED || status == ProgressInfo.STATUS_DOWNLOADING;
        boolean isStopped = status == ProgressInfo.STATUS_PAUSED || status == ProgressInfo.STATUS_FAILED;
        sheet.clPause.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        sheet.clResume.setVisibility(isStopped ? View.VISIBLE : View.GONE);
        sheet.clPause.setOnClickListener(v -> {
            // Each action hands the request to the ViewModel and then dismisses the sheet; the
            // database and WorkManager work keeps going on io after that.
            progressViewModel.pauseDownload(requireContext().getApplicationContext(), progressInfo);
            dialog.dismiss();
        });
        sheet.clResume.setOnClickListener(v -> {
            progressViewModel.resumeDownload(requireContext().getApplicationContext(), progressInfo);
            dialog.dismiss();
        });
        sheet.clCancel.setOnClickListener(v -> {
            progressViewModel.cancelDownload(requireContext().getApplicationContext(), progressInfo);
            dialog.dismiss();
        });
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }
}
