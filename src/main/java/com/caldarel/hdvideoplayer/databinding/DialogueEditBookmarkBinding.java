package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Binds the bookmark-edit dialog layout, a LinearLayout root that contains the single EditText
 * inputEditText. inflate creates the tree, and bind returns the binding or throws a
 * NullPointerException carrying the resource name when inputEditText is not found under the root.
 */
public final class DialogueEditBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  private DialogueEditBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching, when requested,
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialogue_edit_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueEditBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the root's descendants, not the root itself, so the id must be on a child view.
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws ClassCastException here.
      return new DialogueEditBookmarkBinding((LinearLayout) rootView, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
