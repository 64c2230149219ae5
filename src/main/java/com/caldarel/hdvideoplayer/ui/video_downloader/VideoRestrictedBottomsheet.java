/*
 * Shows a bottom sheet fragment built from the video-restriction layout through data binding.
 * onCreateView inflates the binding and ties it to this fragment's lifecycle. When a dialog is
 * present, it adds a layout listener on the root. It also wires the action button to an
 * AudioSelectionClickListener. The items map is emptied each time the view is torn down.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hd.video.player.allformats.mediaplayer.R;
import com.caldarel.hdvideoplayer.ui.allvideo.BottomSheetLayoutListener;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedHashMap;

import com.caldarel.hdvideoplayer.databinding.VideoRestrictionBottomsheeetBinding;

@AndroidEntryPoint
public final class VideoRestrictedBottomsheet extends Hilt_VideoRestrictedBottomsheet {

    public static final int DEFAULT_CODE = 0;
    public VideoRestrictionBottomsheeetBinding binding;
    public final LinkedHashMap items = new LinkedHashMap();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity throws IllegalStateException when no host activity is attached; the
        // result is not kept, so the call only enforces that precondition.
        requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingUtil.getDefaultComponent();
        // Passing false for attachToParent is needed because the fragment adds the returned root
        // itself, and a view that already has a parent would be rejected.
        VideoRestrictionBottomsheeetBinding restrictedBinding = VideoRestrictionBottomsheeetBinding.inflate(inflater, container, false, null);

        restrictedBinding.setLifecycleOwner(this);

        binding = restrictedBinding;

        // getDialog is null when the fragment is not shown as a dialog, and then no layout
        // listener is added.
        Dialog dialog2 = getDialog();
        if (dialog2 != null && binding != null && binding.getRoot() != null) {
            final View root = binding.getRoot();
            root.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(root, dialog2, 13));
        }
        if(binding != null && binding.actionButton != null){
            binding.actionButton.setOnClickListener(new AudioSelectionClickListener(this, 9));
        }
        return  (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        items.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
