/*
 * Holds typed references to eight child views of a layout containing a nested container, a list,
 * three images and three text views. inflate builds the layout and passes its root to bind. bind
 * looks each id up among the root's descendants in a fixed order and builds the immutable holder
 * only when all are present, so every field is non-null. A missing view ends binding with an
 * exception naming the first id not found.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentWebHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside the root; it is separate from rootView, and getRoot
   * never returns it.
   */
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final ImageView deleteAll;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView noBookmark;

  @NonNull
  public final TextView text2NoBookmark;

  @NonNull
  public final TextView textNoBookmark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView waBack;

  /**
   * Only bind calls this, and only after confirming each argument is non-null.
   */
  private FragmentWebHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull ImageView deleteAll,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView noBookmark,
      @NonNull TextView text2NoBookmark, @NonNull TextView textNoBookmark, @NonNull TextView tvName,
      @NonNull ImageView waBack) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.deleteAll = deleteAll;
    this.historyRecyclerView = historyRecyclerView;
    this.noBookmark = noBookmark;
    this.text2NoBookmark = text2NoBookmark;
    this.textNoBookmark = textNoBookmark;
    this.tvName = tvName;
    this.waBack = waBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with a parent but without attaching still returns the layout's own root, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_web_history, parent, false);
    if (attachToParent) {
      // The caller's parent must be non-null on this path, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // Breaking out carries the failed id to the code after the block; the return inside is
    // skipped.
    missingId: {
      // The search covers only views below the root, so the root's own id can never satisfy a
      // lookup.
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.delete_all;
      ImageView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_bookmark;
      ImageView noBookmark = ViewBindings.findChildViewById(rootView, id);
      if (noBookmark == null) {
        break missingId;
      }

      id = R.id.text2_no_bookmark;
      TextView text2NoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (text2NoBookmark == null) {
        break missingId;
      }

      id = R.id.text_no_bookmark;
      TextView textNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (textNoBookmark == null) {
        break missingId;
      }

      // Field names follow the ids: camel-case ids such as tvName keep their name, while
      // underscored ones such as wa_back become waBack.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wa_back;
      ImageView waBack = ViewBindings.findChildViewById(rootView, id);
      if (waBack == null) {
        break missingId;
      }

      // Reached only after all eight views were found; a root of another type throws
      // ClassCastException at the cast.
      return new FragmentWebHistoryBinding((ConstraintLayout) rootView, actionbar, deleteAll,
          historyRecyclerView, noBookmark, text2NoBookmark, textNoBookmark, tvName, waBack);
    }
    // A missing wa_back, for instance, gives a message whose resource name ends in id/wa_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
