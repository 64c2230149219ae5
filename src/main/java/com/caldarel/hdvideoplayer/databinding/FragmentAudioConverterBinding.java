/*
 * Connects the audio converter layout to typed references for its nine required child views, among
 * them a floating action button, a permission panel and the song list. Both inflate overloads
 * finish in bind; bind also accepts a root inflated by other means. bind resolves the ids one
 * after another, stops at the first that is absent and throws with its resource name, and
 * otherwise builds the instance. The instance keeps only those references and the root.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldarel.hdvideoplayer.R;

/**
 * All fields are final and set only in the private constructor, which bind calls once every lookup
 * has returned a view.
 */
public final class FragmentAudioConverterBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvName;

  private FragmentAudioConverterBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView folderIcon,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ConstraintLayout permission, @NonNull RecyclerView rvSongs,
      @NonNull TextView textView21, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allow = allow;
    this.floatingActionButton = floatingActionButton;
    this.folderIcon = folderIcon;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.permission = permission;
    this.rvSongs = rvSongs;
    this.textView21 = textView21;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached root and must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to the next step because an
    // attaching inflate returns the parent, not the layout root bind expects.
    View root = inflater.inflate(R.layout.fragment_audio_converter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioConverterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      // For example, if allow, floatingActionButton and folderIcon resolve but imageView12 does
      // not, the break leaves id at R.id.imageView12 and imageView13 onward are never looked up.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.permission;
      ConstraintLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.rvSongs;
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is anything other than a
      // ConstraintLayout.
      return new FragmentAudioConverterBinding((ConstraintLayout) rootView, allow,
          floatingActionButton, folderIcon, imageView12, imageView13, permission, rvSongs,
          textView21, tvName);
    }
    // id still holds the last id tried, which is the one that failed, e.g.
    // "com.caldarel.hdvideoplayer:id/rvSongs".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view never yields a partial binding; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
