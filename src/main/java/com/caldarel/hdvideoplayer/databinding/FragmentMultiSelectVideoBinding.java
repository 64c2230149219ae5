/*
 * Binds the fragment_multi_select_video layout to typed references for its ConstraintLayout root
 * and thirteen child views, including a SearchView. The child set and lookup order match the audio
 * multi-select binding, except that searchView is looked up between permission and
 * select_all_check. Both inflate methods end in bind, which checks every child in order and throws
 * on the first absent one. Only after that does it call the private constructor, which fills the
 * final fields that stay fixed for the binding's life.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentMultiSelectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ImageView icSelectionDone;

  @NonNull
  public final ImageView icSelectionUndone;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  /**
   * Typed as the AppCompat SearchView, so the view with this id must be that class or a subclass,
   * or the lookup assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameVideoPicker;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Private, so instances come only from bind, after all thirteen children have been found
   * non-null.
   */
  private FragmentMultiSelectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allow, @NonNull ImageView backNavigation, @NonNull ImageView folderIcon,
      @NonNull ImageView icSelectionDone, @NonNull ImageView icSelectionUndone,
      @NonNull TextView noVideos, @NonNull ConstraintLayout permission,
      @NonNull SearchView searchView, @NonNull CheckBox selectAllCheck, @NonNull TextView tvName,
      @NonNull TextView tvNameVideoPicker, @NonNull TextView tvSelectAll,
      @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.allow = allow;
    this.backNavigation = backNavigation;
    this.folderIcon = folderIcon;
    this.icSelectionDone = icSelectionDone;
    this.icSelectionUndone = icSelectionUndone;
    this.noVideos = noVideos;
    this.permission = permission;
    this.searchView = searchView;
    this.selectAllCheck = selectAllCheck;
    this.tvName = tvName;
    this.tvNameVideoPicker = tvNameVideoPicker;
    this.tvSelectAll = tvSelectAll;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attach is always false.
    // The explicit addView below handles attaching, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.ic_selection_done;
      ImageView icSelectionDone = ViewBindings.findChildViewById(rootView, id);
      if (icSelectionDone == null) {
        break missingId;
      }

      id = R.id.ic_selection_undone;
      ImageView icSelectionUndone = ViewBindings.findChildViewById(rootView, id);
      if (icSelectionUndone == null) {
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

      // This step comes after permission and before select_all_check, so it decides which id is
      // reported when several views are absent.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_all_check;
      CheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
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

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup succeeds. A root of
      // another class therefore fails with a ClassCastException rather than the missing-view
      // message.
      return new FragmentMultiSelectVideoBinding((ConstraintLayout) rootView, allow, backNavigation,
          folderIcon, icSelectionDone, icSelectionUndone, noVideos, permission, searchView,
          selectAllCheck, tvName, tvNameVideoPicker, tvSelectAll, videoRv);
    }
    // id still holds the constant from the failed step. It is turned into its resource name, and
    // that name is added to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
