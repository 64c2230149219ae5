/*
 * Wraps the fragment_menu_bottom_dialoge layout and gives typed access to its ConstraintLayout
 * root and five TextViews. Both inflate methods end in bind, and bind looks up each child by id
 * before it calls the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentMenuBottomDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView artis;

  @NonNull
  public final TextView fileInfo;

  @NonNull
  public final TextView setAsRingtone;

  @NonNull
  public final TextView share;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all five
   * lookups return non-null views.
   */
  private FragmentMenuBottomDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView album, @NonNull TextView artis, @NonNull TextView fileInfo,
      @NonNull TextView setAsRingtone, @NonNull TextView share) {
    this.rootView = rootView;
    this.album = album;
    this.artis = artis;
    this.fileInfo = fileInfo;
    this.setAsRingtone = setAsRingtone;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBottomDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBottomDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand afterwards, so both paths
    // reach bind with the same root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_bottom_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBottomDialogeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.artis;
      TextView artis = ViewBindings.findChildViewById(rootView, id);
      if (artis == null) {
        break missingId;
      }

      id = R.id.fileInfo;
      TextView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.setAsRingtone;
      TextView setAsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (setAsRingtone == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root of another class gets past the lookups and
      // then fails here with a ClassCastException.
      return new FragmentMenuBottomDialogeBinding((ConstraintLayout) rootView, album, artis,
          fileInfo, setAsRingtone, share);
    }
    // id was set just before the lookup that failed, so the message names exactly that view in
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
