/*
 * Presents share and delete options for a completed download in a bottom sheet. onCreateView
 * inflates the layout with data binding and fills in the share label and icon. It rounds the sheet
 * once layout is done and attaches an OptionClickListener to each button. The static onShareClick
 * and onDeleteClick pass a localized label to the listener given to setClickListener and then
 * dismiss the sheet. A host therefore tells the options apart by comparing against R.string.share
 * and R.string.delete.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.hd.video.player.allformats.mediaplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.caldarel.hdvideoplayer.databinding.BottomsheetDownloaderPauseBinding;

@AndroidEntryPoint
public final class CompletedDownloadOptionsBottomsheet extends Hilt_CompletedDownloadOptionsBottomsheet {

    private BottomsheetDownloaderPauseBinding binding;
    private DownloadOptionClickListener listener;
    private FragmentActivity mActivity;

    public interface DownloadOptionClickListener {
       void onOptionClick(String str) ;
    }

    private void makeBottomSheetRounded(final View contView, final Dialog dialog){
        // The Material container view exists only after the dialog is laid out, so the background
        // is applied from a global layout callback.
        contView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the styling run once instead of on every later
                // layout pass.
                contView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This assumes the dialog is a BottomSheetDialog; any other dialog type makes the
                // cast throw ClassCastException.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                // The transparent rounded background replaces the container's own background, so
                // the sheet's rounded corners can show.
                FrameLayout bottomSheet = (bottomSheetDialog!= null) ? (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet) : null;
                if(bottomSheet!= null){
                    bottomSheet.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        this.mActivity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingUtil.getDefaultComponent();
        BottomsheetDownloaderPauseBinding pauseBinding = BottomsheetDownloaderPauseBinding.inflate(inflater, container, false, null);

        pauseBinding.setLifecycleOwner(this);

        binding = pauseBinding;

        Dialog dialog2 = getDialog();
        if (dialog2 != null && binding != null && binding.getRoot() != null) {
            final View root = binding.getRoot();
            makeBottomSheetRounded(root, dialog2);
        }

        if (binding != null && binding.shareText != null) {
            // The label uses R.string.share, the same resource whose text onShareClick sends to
            // the listener.
            binding.shareText.setText(getString(R.string.share));
        }
        if (binding != null && binding.shareIcon != null) {
            binding.shareIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sharee));
        }

            if(binding != null && binding.shareButton != null){
                binding.shareButton.setOnClickListener(new OptionClickListener(this, 0));
            }

            if(binding != null && binding.deleteButton != null){
                binding.deleteButton.setOnClickListener(new OptionClickListener(this, 1));
            }

        return  (binding != null) ? binding.getRoot() : null;
    }

    public static void onShareClick(CompletedDownloadOptionsBottomsheet bottomsheet, View view){
        // With no listener set, a tap only dismisses the sheet.
        if(bottomsheet.listener != null){
            DownloadOptionClickListener listener = bottomsheet.listener;
            String string = bottomsheet.getString(R.string.share);
            listener.onOptionClick(string);
        }
        // Dismissal follows the callback, so the listener runs while the sheet is still attached.
        bottomsheet.dismiss();
    }

    public static void onDeleteClick(CompletedDownloadOptionsBottomsheet bottomsheet, View view){
        if(bottomsheet.listener != null){
            DownloadOptionClickListener listener = bottomsheet.listener;
            String string = bottomsheet.getString(R.string.delete);
            listener.onOptionClick(string);
        }
        bottomsheet.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the activity reference keeps the detached fragment from holding the activity.
        this.mActivity = null;
    }

    /**
     * The listener lives only in this instance's field, so it must be set before a tap, and a
     * sheet recreated by the system starts without one.
     */
    public final void setClickListener(DownloadOptionClickListener listener) {
        this.listener = listener;
    }
}
