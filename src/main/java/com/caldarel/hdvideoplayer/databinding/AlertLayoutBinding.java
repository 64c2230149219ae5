/*
 * Binds the alert_layout layout to its ConstraintLayout root, an editable URL field and two text
 * views. The inflate overloads create the views and delegate to bind, which checks each child id
 * in turn and throws a NullPointerException naming the first one not found.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvInfo;

  private AlertLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUrl,
      @NonNull TextView textView2, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.textView2 = textView2;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this block skips the constructor and falls through to the exception, with id
    // left at the view that was missing, for instance R.id.tvInfo when only the last lookup fails.
    missingId: {
      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null views.
      return new AlertLayoutBinding((ConstraintLayout) rootView, etUrl, textView2, tvInfo);
    }
    // The message names the resource rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
