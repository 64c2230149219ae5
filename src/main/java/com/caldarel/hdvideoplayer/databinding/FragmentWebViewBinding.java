/*
 * Holds typed references to thirteen child views of a layout that combines nested containers, an
 * editable text field, a progress bar, a frame container, a circular image and several image and
 * text views. inflate builds the layout and passes its root to bind. bind finds each view among
 * the root's descendants and builds the holder only after all thirteen are found, so each final
 * field is non-null. The class reads no view state and adds no listeners; it only exposes the
 * views. A missing view stops binding with an exception that names its id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back3;

  /**
   * CircleImageView comes from the de.hdodenhof library and extends ImageView, so ImageView
   * methods such as setImageResource work on it.
   */
  @NonNull
  public final CircleImageView btnFloat;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView downloads;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ProgressBar loadingPageProgress;

  @NonNull
  public final ImageView refresh;

  /**
   * tabCount is an ImageView while tabs is a TextView, so only tabs can show text; go by the
   * types, not the names.
   */
  @NonNull
  public final ImageView tabCount;

  @NonNull
  public final TextView tabs;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * An EditText, so its text can be read and changed; this class does neither.
   */
  @NonNull
  public final EditText urlBox;

  /**
   * A FrameLayout that this class never fills; it only holds the reference.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private and called only from bind, after all thirteen lookups have succeeded.
   */
  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back3,
      @NonNull CircleImageView btnFloat, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView downloads, @NonNull ImageView forward, @NonNull ImageView imgSetting,
      @NonNull ProgressBar loadingPageProgress, @NonNull ImageView refresh,
      @NonNull ImageView tabCount, @NonNull TextView tabs, @NonNull ConstraintLayout topBar,
      @NonNull EditText urlBox, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.back3 = back3;
    this.btnFloat = btnFloat;
    this.constraintLayout4 = constraintLayout4;
    this.downloads = downloads;
    this.forward = forward;
    this.imgSetting = imgSetting;
    this.loadingPageProgress = loadingPageProgress;
    this.refresh = refresh;
    this.tabCount = tabCount;
    this.tabs = tabs;
    this.topBar = topBar;
    this.urlBox = urlBox;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done by the addView
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // Each break leaves id set to the lookup that failed, so the error path after the block can
    // name it.
    missingId: {
      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.btn_float;
      // If a view under this id is a plain ImageView rather than a CircleImageView, the assignment
      // throws ClassCastException instead of returning null.
      CircleImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.downloads;
      ImageView downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.loadingPageProgress;
      ProgressBar loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_count;
      ImageView tabCount = ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = R.id.tabs;
      TextView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar and constraintLayout4 are both nested ConstraintLayouts, separate from rootView,
      // which is the only one getRoot returns.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.urlBox;
      EditText urlBox = ViewBindings.findChildViewById(rootView, id);
      if (urlBox == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself must be a ConstraintLayout or
      // the cast fails.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, back3, btnFloat,
          constraintLayout4, downloads, forward, imgSetting, loadingPageProgress, refresh, tabCount,
          tabs, topBar, urlBox, webViewContainer);
    }
    // For instance, a missing urlBox is found only after the first eleven lookups succeed, and the
    // message ends in id/urlBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
