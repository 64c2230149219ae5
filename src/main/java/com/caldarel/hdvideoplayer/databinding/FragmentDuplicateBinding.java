/*
 * Wraps the fragment_duplicate layout in an object whose final fields point at its button, two
 * images, progress bar, text view and RecyclerView. Both inflate overloads end in bind, and
 * callers can also hand an already inflated root to bind directly. bind looks each id up in a
 * fixed order and either returns a complete binding or throws, so a partly filled binding is never
 * built.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_duplicate: the views its callers reach, each found by id.
 */
public final class FragmentDuplicateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView duplicatesOptions;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressDuplicateFiles;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FragmentDuplicateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDelete, @NonNull ImageView duplicatesOptions, @NonNull ImageView imageView8, @NonNull ProgressBar progressDuplicateFiles, @NonNull TextView textView13, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.duplicatesOptions = duplicatesOptions;
    this.imageView8 = imageView8;
    this.progressDuplicateFiles = progressDuplicateFiles;
    this.textView13 = textView13;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false: the root gets no layout parameters from
    // a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The explicit addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, and any null breaks out with id still naming that view.
    // For example, if btnDelete and duplicatesOptions are found but imageView8 is not, control
    // leaves here with id equal to R.id.imageView8, and the later views are never searched.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.duplicatesOptions;
      ImageView duplicatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (duplicatesOptions == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressDuplicateFiles;
      ProgressBar progressDuplicateFiles = ViewBindings.findChildViewById(rootView, id);
      if (progressDuplicateFiles == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentDuplicateBinding((ConstraintLayout) rootView, btnDelete, duplicatesOptions, imageView8, progressDuplicateFiles, textView13, videoRv);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so the message ends with something like com.caldarel.hdvideoplayer:id/imageView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
