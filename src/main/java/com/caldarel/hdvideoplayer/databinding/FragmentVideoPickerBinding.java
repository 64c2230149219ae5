/*
 * Turns a view inflated from the fragment_video_picker layout into typed, non-null references for
 * an ad banner, a permission panel with its button, header icons and labels, an empty-list text
 * and a RecyclerView. Callers get an instance in one of two ways: they inflate the layout through
 * one of the inflate overloads, which both end in bind, or they call bind on a view already
 * inflated from that layout. bind looks up every child before it builds the object. A binding it
 * returns therefore never holds a null field, and getRoot gives back the same view that was passed
 * in.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentVideoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameVideoPicker;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null.
   */
  private FragmentVideoPickerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button allow, @NonNull ImageView backNavigation, @NonNull ImageView folderIcon,
      @NonNull LinearLayout linearLayout3, @NonNull TextView noVideos,
      @NonNull ConstraintLayout permission, @NonNull TextView tvName,
      @NonNull TextView tvNameVideoPicker, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.adView = adView;
    this.allow = allow;
    this.backNavigation = backNavigation;
    this.folderIcon = folderIcon;
    this.linearLayout3 = linearLayout3;
    this.noVideos = noVideos;
    this.permission = permission;
    this.tvName = tvName;
    this.tvNameVideoPicker = tvNameVideoPicker;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build LayoutParams from the root's
    // layout attributes. A container that later adds the root without params applies its own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and that root is what bind needs. The parent, when given, is still used to create matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_video_picker, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. id always
    // holds the last id tried, so after a break it names the first missing view in lookup order.
    missingId: {
      id = R.id.adView;
      // Searches the views below rootView for the id and returns null when none matches. The
      // result type is inferred from the variable.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.backNavigation;
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.permission;
      ConstraintLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameVideoPicker;
      TextView tvNameVideoPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoPicker == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all child lookups have succeeded.
      return new FragmentVideoPickerBinding((ConstraintLayout) rootView, adView, allow,
          backNavigation, folderIcon, linearLayout3, noVideos, permission, tvName,
          tvNameVideoPicker, videoRv);
    }
    // Worked example: if the five views checked before no_videos are present but no_videos is not,
    // id is left equal to R.id.no_videos. The exception message then reads "Missing required view
    // with ID: <package>:id/no_videos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
