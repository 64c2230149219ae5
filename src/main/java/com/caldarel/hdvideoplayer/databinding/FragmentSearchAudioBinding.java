/*
 * Turns the search-audio layout into a holder of typed view references. The inflate overloads
 * build the view tree and pass its root to bind, which resolves an ad banner, an included header,
 * a not-found image and a RecyclerView in a single pass. The header's inner views come from
 * AppHeaderBinding, bound on the header's own view. Every field is set once in the private
 * constructor and never re-queried, so the holder stays valid only as long as that tree does.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentSearchAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppHeaderBinding appHeader;

  @NonNull
  public final AppCompatImageView icNotFound;

  @NonNull
  public final RecyclerView searchRv;

  private FragmentSearchAudioBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AppHeaderBinding appHeader, @NonNull AppCompatImageView icNotFound,
      @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.adView = adView;
    this.appHeader = appHeader;
    this.icNotFound = icNotFound;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's layout params shape
    // the root while still returning the layout root itself, which bind requires; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_search_audio, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_header;
      View appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }
      // The header's inner views are resolved by AppHeaderBinding.bind on the header view.
      AppHeaderBinding binding_appHeader = AppHeaderBinding.bind(appHeader);

      id = R.id.ic_not_found;
      AppCompatImageView icNotFound = ViewBindings.findChildViewById(rootView, id);
      if (icNotFound == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentSearchAudioBinding((ConstraintLayout) rootView, adView, binding_appHeader,
          icNotFound, searchRv);
    }
    // id still holds the last value set before the break, so only the first absent view in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
