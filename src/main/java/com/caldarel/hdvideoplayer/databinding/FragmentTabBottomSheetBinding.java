/*
 * Gives typed, non-null access to the four required children of the fragment_tab_bottom_sheet
 * layout, an ImageView, two TextViews and a RecyclerView, under a ConstraintLayout root. inflate
 * creates the tree and hands the root to bind, which checks the IDs in declaration order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentTabBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView lael;

  @NonNull
  public final TextView newtab;

  @NonNull
  public final RecyclerView tabRec;

  private FragmentTabBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull TextView lael, @NonNull TextView newtab,
      @NonNull RecyclerView tabRec) {
    this.rootView = rootView;
    this.delete = delete;
    this.lael = lael;
    this.newtab = newtab;
    this.tabRec = tabRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; when attachToParent is true,
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call, so a partly found set of views
    // never becomes a binding.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.lael;
      TextView lael = ViewBindings.findChildViewById(rootView, id);
      if (lael == null) {
        break missingId;
      }

      id = R.id.newtab;
      TextView newtab = ViewBindings.findChildViewById(rootView, id);
      if (newtab == null) {
        break missingId;
      }

      id = R.id.tab_rec;
      RecyclerView tabRec = ViewBindings.findChildViewById(rootView, id);
      if (tabRec == null) {
        break missingId;
      }

      return new FragmentTabBottomSheetBinding((ConstraintLayout) rootView, delete, lael, newtab,
          tabRec);
    }
    // For example, with tab_rec absent and the other three present, id is R.id.tab_rec here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
