/*
 * Holds typed references to the views of the fragment_music_picker layout. Either inflate overload
 * builds the view tree from that layout, may add it to a parent, and hands the root to bind; bind
 * can also be called on its own with a root inflated elsewhere. bind looks up ten child views by
 * ID in a fixed order and passes them, with the root, to the private constructor only when every
 * lookup succeeds. The first ID not found ends bind with a NullPointerException naming that ID.
 * The object keeps no state beyond its final references.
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

/**
 * Instances come only from bind, through the private constructor, so a caller never sees a partly
 * filled binding.
 */
public final class FragmentMusicPickerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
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
  public final RecyclerView musicRv;

  @NonNull
  public final TextView noMusic;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameMusicPicker;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null, which is what makes
   * the NonNull fields hold.
   */
  private FragmentMusicPickerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button allow, @NonNull ImageView backNavigation, @NonNull ImageView folderIcon,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView musicRv, @NonNull TextView noMusic,
      @NonNull ConstraintLayout permission, @NonNull TextView tvName,
      @NonNull TextView tvNameMusicPicker) {
    this.rootView = rootView;
    this.adView = adView;
    this.allow = allow;
    this.backNavigation = backNavigation;
    this.folderIcon = folderIcon;
    this.linearLayout3 = linearLayout3;
    this.musicRv = musicRv;
    this.noMusic = noMusic;
    this.permission = permission;
    this.tvName = tvName;
    this.tvNameMusicPicker = tvNameMusicPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // attachToRoot stays false, so adding the root to the parent is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_music_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both allow and music_rv are absent, the
      // allow check runs first and breaks out, so only allow is named.
      id = R.id.adView;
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

      id = R.id.music_rv;
      RecyclerView musicRv = ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      id = R.id.no_music;
      TextView noMusic = ViewBindings.findChildViewById(rootView, id);
      if (noMusic == null) {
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

      id = R.id.tvNameMusicPicker;
      TextView tvNameMusicPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusicPicker == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentMusicPickerBinding((ConstraintLayout) rootView, adView, allow,
          backNavigation, folderIcon, linearLayout3, musicRv, noMusic, permission, tvName,
          tvNameMusicPicker);
    }
    // Only the first missing view in lookup order is named. The name has the form
    // package:type/entry, so a missing music_rv gives "Missing required view with ID:
    // com.caldarel.hdvideoplayer:id/music_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
