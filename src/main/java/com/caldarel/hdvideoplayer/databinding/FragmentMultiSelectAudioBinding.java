/*
 * Binds the fragment_multi_select_audio layout to typed references for its ConstraintLayout root
 * and twelve child views. The three-argument inflate inflates the layout, may attach it to a
 * parent, and then passes it to bind. bind looks up each child by id in declaration order and
 * throws on the first one it cannot find. Only when every child is found does it call the private
 * constructor, whose final fields then stay fixed for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentMultiSelectAudioBinding implements ViewBinding {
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

  /**
   * A nested ConstraintLayout found by id among the root's descendants, separate from the private
   * root field.
   */
  @NonNull
  public final ConstraintLayout permission;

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
   * Private, so callers get instances only through bind or inflate. The twelve child arguments
   * have each already been checked for null.
   */
  private FragmentMultiSelectAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allow, @NonNull ImageView backNavigation, @NonNull ImageView folderIcon,
      @NonNull ImageView icSelectionDone, @NonNull ImageView icSelectionUndone,
      @NonNull TextView noVideos, @NonNull ConstraintLayout permission,
      @NonNull CheckBox selectAllCheck, @NonNull TextView tvName,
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
  public static FragmentMultiSelectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no layout parameters from a container and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters. Attaching is
    // done on the next step, and only when asked. A true attachToParent with a null parent calls
    // addView on null.
    View root = inflater.inflate(R.layout.fragment_multi_select_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectAudioBinding bind(@NonNull View rootView) {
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

      // Resource ids in snake case, such as folder_icon, select_all_check and video_rv, map to
      // camelCase fields. The id constant, not the field name, is what gets looked up.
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

      // The lookup result is assigned to a ConstraintLayout variable, so a view with this id but
      // of another class fails at this assignment with a ClassCastException, not with a null.
      id = R.id.permission;
      ConstraintLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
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

      // The cast to ConstraintLayout comes after all twelve lookups, so a root of another class
      // fails here only once every child has been found.
      return new FragmentMultiSelectAudioBinding((ConstraintLayout) rootView, allow, backNavigation,
          folderIcon, icSelectionDone, icSelectionUndone, noVideos, permission, selectAllCheck,
          tvName, tvNameVideoPicker, tvSelectAll, videoRv);
    }
    // id holds the value set just before the failed lookup. getResourceName gives its
    // package:type/entry name, and the exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
