/*
 * Shows a bottom sheet for one video, identified by the path that newInstance stores in its
 * arguments. Each of the three rows dismisses the sheet first and then calls the matching
 * VideoFragment method. That method looks the path up again in the current list and acts only if
 * the video is still there.
 */
package com.cyveDex.ui.main.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.databinding.DialogBottomMenuBinding;

import dagger.hilt.android.AndroidEntryPoint;

/** A downloaded video's menu (the videos page is its parent): open, rename, share. */
@AndroidEntryPoint
public class MenuBottomsheetFragment extends Hilt_MenuBottomsheetFragment {
    private static final String VIDEO_PATH = "video_path";

    public static MenuBottomsheetFragment newInstance(String videoPath) {
        MenuBottomsheetFragment fragment = new MenuBottomsheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString(VIDEO_PATH, videoPath);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        DialogBottomMenuBinding binding = DialogBottomMenuBinding.inflate(inflater, container, false);
        // Reading the path from arguments lets it survive the sheet being recreated by the system.
        String path = requireArguments().getString(VIDEO_PATH);
        // Throws if the sheet is not a child fragment, or ClassCastException if the parent is not
        // a VideoFragment; onMenuClicked shows it through the child fragment manager.
        VideoFragment videoFragment = (VideoFragment) requireParentFragment();
        binding.clOpen.setOnClickListener(v -> {
            dismiss();
            videoFragment.playVideo(path);
        });
        binding.clRename.setOnClickListener(v -> {
            dismiss();
            videoFragment.renameVideo(path);
        });
        binding.clShare.setOnClickListener(v -> {
            dismiss();
            videoFragment.shareVideo(path);
        });
        return binding.getRoot();
    }
}
