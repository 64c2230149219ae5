/*
 * Binds the fragment_vault_music layout. The inflate methods inflate it without attaching, add it
 * to a parent only when asked, and hand the root to bind. bind resolves the floating action
 * button, the LinearLayout and the RecyclerView in that order. The private constructor runs only
 * when all three are found; otherwise bind throws NullPointerException naming the first missing
 * ID.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldarel.hdvideoplayer.R;

public final class FragmentVaultMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSelectMusic;

  @NonNull
  public final LinearLayout noMusic;

  @NonNull
  public final RecyclerView rvPrivateMusic;

  private FragmentVaultMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSelectMusic, @NonNull LinearLayout noMusic,
      @NonNull RecyclerView rvPrivateMusic) {
    this.rootView = rootView;
    this.btnSelectMusic = btnSelectMusic;
    this.noMusic = noMusic;
    this.rvPrivateMusic = rvPrivateMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaultMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaultMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_vault_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaultMusicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the failing ID, so if noMusic is missing, the message names id/noMusic
    // even when rvPrivateMusic is missing too.
    missingId: {
      id = R.id.btnSelectMusic;
      FloatingActionButton btnSelectMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMusic == null) {
        break missingId;
      }

      id = R.id.noMusic;
      LinearLayout noMusic = ViewBindings.findChildViewById(rootView, id);
      if (noMusic == null) {
        break missingId;
      }

      id = R.id.rvPrivateMusic;
      RecyclerView rvPrivateMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateMusic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root passes all three lookups and then
      // fails this cast with ClassCastException.
      return new FragmentVaultMusicBinding((ConstraintLayout) rootView, btnSelectMusic, noMusic,
          rvPrivateMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
