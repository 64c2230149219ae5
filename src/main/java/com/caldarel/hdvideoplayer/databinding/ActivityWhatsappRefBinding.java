/*
 * Wraps activity_whatsapp_ref in a typed holder of just its ConstraintLayout root; inflate
 * inflates the layout detached, adds it to the parent when asked, and hands it to bind.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for activity_whatsapp_ref: the views its callers reach, each found by id.
 */
public final class ActivityWhatsappRefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWhatsappRefBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_whatsapp_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappRefBinding bind(@NonNull View rootView) {
    // With no child views to look up, the root itself is the only thing checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityWhatsappRefBinding((ConstraintLayout) rootView);
  }
}
