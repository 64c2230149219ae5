/*
 * Binds the fragment_streaming layout: a ConstraintLayout root with one EditText and four
 * TextViews, all required. inflate creates the tree and calls bind, which finds the five children
 * by ID in order. bind either returns a fully populated binding or throws a NullPointerException
 * naming the first missing ID.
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

public final class FragmentStreamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadlink;

  /**
   * Declared as EditText, so a plain TextView carrying R.id.editText would fail the cast in bind.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView openlink;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private FragmentStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadlink, @NonNull EditText editText, @NonNull TextView openlink,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.downloadlink = downloadlink;
    this.editText = editText;
    this.openlink = openlink;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the layout root; the optional
    // attachment follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. If textView5 is missing, for example, the break
    // leaves id equal to R.id.textView5 and the views already found are discarded.
    missingId: {
      id = R.id.downloadlink;
      TextView downloadlink = ViewBindings.findChildViewById(rootView, id);
      if (downloadlink == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.openlink;
      TextView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentStreamingBinding((ConstraintLayout) rootView, downloadlink, editText,
          openlink, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
