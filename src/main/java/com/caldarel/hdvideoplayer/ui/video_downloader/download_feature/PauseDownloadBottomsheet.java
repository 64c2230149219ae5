/*
 * Shows a bottom sheet with pause/resume and cancel buttons for a download, and reports each tap
 * to one registered listener. onCreate reads the starting paused state from the "isPause"
 * argument, and onCreateView uses it to choose the label and icon and to wire both buttons. The
 * pause button flips the stored state and reports type "0" with the new value, while the cancel
 * button reports type "1" with false. setPauseListener must be called before a tap, or the tap is
 * not reported.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hd.video.player.allformats.mediaplayer.R;

import com.caldarel.hdvideoplayer.databinding.BottomsheetDownloaderPauseBinding;

public final class PauseDownloadBottomsheet extends Hilt_PauseDownloadBottomsheet {
  private BottomsheetDownloaderPauseBinding binding;
  /**
   * Holds at most one receiver, because setPauseListener replaces it rather than adding to it.
   */
  private PauseDownloadBottomsheet.PauseVideoListener listener;
  private boolean isPaused;
  /**
   * Set in onAttach and cleared in onDetach, so it is non-null only while the sheet is attached.
   */
  private FragmentActivity mActivity;
  
  public PauseDownloadBottomsheet() {
    super();
  }
  
  // Applies the rounded background to the bottom sheet container once the view is laid out.
  private final void makeBottomSheetRounded(final View view, final Dialog dialog) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removing the listener at once means the background is applied on the first layout pass
        // only, not on every later one.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
        // The dialog's own sheet container only exists once the dialog has been laid out, which is
        // why this lookup runs inside the layout callback.
        FrameLayout bottomSheet = sheetDialog != null ? (FrameLayout)sheetDialog.findViewById(R.id.design_bottom_sheet) : null;
        if (bottomSheet != null) {
          bottomSheet.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent);
        }
      }
    });
  }
  
  private static void togglePause(PauseDownloadBottomsheet $this, View it) {
    // Flips the stored state, so true becomes false and false becomes true; the label and icon set
    // in onCreateView are not redrawn here.
    $this.isPaused = $this.isPaused ^ true;
    PauseDownloadBottomsheet.PauseVideoListener pauseListener = $this.listener;
    if (pauseListener != null) {
      // With no listener set, the flip above still happens but nobody is told.
      pauseListener.onPause("0", $this.isPaused);
    }
  }
  
  private static void resumePause(PauseDownloadBottomsheet $this, View it) {
    PauseDownloadBottomsheet.PauseVideoListener pauseListener = $this.listener;
    if (pauseListener != null) {
      // Always sends false with "1", whatever isPaused holds, and leaves isPaused unchanged.
      pauseListener.onPause("1", false);
    }
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mActivity = requireActivity();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // A missing key reads as false, so the sheet starts with the pause label and the play icon.
      this.isPaused = bundle.getBoolean("isPause");
    }
    
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    BottomsheetDownloaderPauseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_downloader_pause, container, false);
    this.binding = inflated;
    inflated.setLifecycleOwner(this);
    // getDialog returns null when the fragment is not shown as a dialog, and the rounding step is
    // then skipped.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      BottomsheetDownloaderPauseBinding currentBinding = this.binding;
      if (currentBinding != null) {
        View root = currentBinding.getRoot();
        if (root != null) {
          this.makeBottomSheetRounded(root, dialog);
        }
      }
    }
    TextView pauseText;
    // A paused download shows the resume text with the ic_pause icon, and a running one shows the
    // pause text with the ic_play icon.
    if (this.isPaused) {
      BottomsheetDownloaderPauseBinding textBinding = this.binding;
      if (textBinding != null) {
        pauseText = textBinding.tvPause;
      } else {
        pauseText = null;
      }
    
      if (pauseText != null) {
        pauseText.setText(this.getString(R.string.resume));
      }
    
      BottomsheetDownloaderPauseBinding iconBinding = this.binding;
      ImageView pauseIcon;
      if (iconBinding != null && (pauseIcon = iconBinding.ivPause) != null) {
        pauseIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pause));
      }
    } else {
      BottomsheetDownloaderPauseBinding textBinding = this.binding;
      if (textBinding != null) {
        pauseText = textBinding.tvPause;
      } else {
        pauseText = null;
      }
    
      if (pauseText != null) {
        pauseText.setText(this.getString(R.string.pause));
      }
    
      BottomsheetDownloaderPauseBinding iconBinding = this.binding;
      ImageView pauseIcon;
      if (iconBinding != null && (pauseIcon = iconBinding.ivPause) != null) {
        pauseIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_play));
      }
    }
  
    BottomsheetDownloaderPauseBinding clickBinding = this.binding;
    View clickable;
    if (clickBinding != null && (clickable = clickBinding.btnPause) != null) {
      clickable.setOnClickListener(v -> togglePause(this, v));
    }
  
    clickBinding = this.binding;
    if (clickBinding != null && (clickable = clickBinding.btnCancel) != null) {
      clickable.setOnClickListener(v -> resumePause(this, v));
    }
  
    BottomsheetDownloaderPauseBinding rootBinding = this.binding;
    // The binding was just assigned, so the root view is returned in practice.
    return rootBinding != null ? rootBinding.getRoot() : null;
  }
  
  @Override
  public void onDetach() {
    super.onDetach();
    this.mActivity = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
  
  public final void setPauseListener(PauseDownloadBottomsheet.PauseVideoListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
  
  public interface PauseVideoListener {
    /**
     * The type argument is "0" from the pause button and "1" from the cancel button.
     */
    void onPause(String type, boolean isPause);
  }
}
