/*
 * Gives typed access to the search-video layout's views. The inflate overloads create the tree and
 * hand its root to bind, which looks up five views in fixed order: an ad banner, an included
 * header, an image, a no-video text and the result RecyclerView. It builds the holder only if all
 * five are present. The included header is wrapped in its own AppHeaderBinding. After construction
 * the holder keeps its references and never touches the tree again, and getRoot returns the
 * ConstraintLayout root for display.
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

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppHeaderBinding appHeader;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView noVideo;

  @NonNull
  public final RecyclerView searchRv;

  private FragmentSearchVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AppHeaderBinding appHeader, @NonNull ImageView imageView11,
      @NonNull TextView noVideo, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.adView = adView;
    this.appHeader = appHeader;
    this.imageView11 = imageView11;
    this.noVideo = noVideo;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params but still returns the inflated
    // root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_search_video, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVideoBinding bind(@NonNull View rootView) {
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
      // The include's inner views are resolved by AppHeaderBinding from the header view found
      // above.
      AppHeaderBinding binding_appHeader = AppHeaderBinding.bind(appHeader);

      id = R.id.imageView11;
      // The lookup result is typed only by this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.no_video;
      TextView noVideo = ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new FragmentSearchVideoBinding((ConstraintLayout) rootView, adView, binding_appHeader,
          imageView11, noVideo, searchRv);
    }
    // When several views are missing, only the first one checked is reported, because id is
    // overwritten just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
