/*
 * Holds typed references to the settings screen's views. The inflate overloads build the layout's
 * view tree and pass its root to bind. bind looks up nineteen views by id in a fixed order and
 * builds the holder only when every one is found; otherwise it throws naming the first missing id.
 * The private constructor stores those views with the ConstraintLayout root, and nothing is
 * re-queried afterwards. A caller gets each view straight from its field and puts getRoot on
 * screen, so the holder is only useful while that tree lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView discription;

  @NonNull
  public final TextView discriptionVideo;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgarrow;

  @NonNull
  public final ImageView imgarrow2;

  @NonNull
  public final ImageView imgarrow2222;

  @NonNull
  public final TextView labelCustom;

  @NonNull
  public final TextView labelGeneral;

  @NonNull
  public final TextView labelTheme;

  @NonNull
  public final TextView labelVideo;

  @NonNull
  public final ConstraintLayout layoutGeneral;

  @NonNull
  public final ConstraintLayout layoutTheme;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startname;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to create one, and every stored view has already passed its
   * null check.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView discription, @NonNull TextView discriptionVideo,
      @NonNull ImageView imageView16, @NonNull ImageView imgGeneral, @NonNull ImageView imgVideo,
      @NonNull ImageView imgarrow, @NonNull ImageView imgarrow2, @NonNull ImageView imgarrow2222,
      @NonNull TextView labelCustom, @NonNull TextView labelGeneral, @NonNull TextView labelTheme,
      @NonNull TextView labelVideo, @NonNull ConstraintLayout layoutGeneral,
      @NonNull ConstraintLayout layoutTheme, @NonNull ConstraintLayout layoutVideo,
      @NonNull TextView name, @NonNull TextView startname, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.discription = discription;
    this.discriptionVideo = discriptionVideo;
    this.imageView16 = imageView16;
    this.imgGeneral = imgGeneral;
    this.imgVideo = imgVideo;
    this.imgarrow = imgarrow;
    this.imgarrow2 = imgarrow2;
    this.imgarrow2222 = imgarrow2222;
    this.labelCustom = labelCustom;
    this.labelGeneral = labelGeneral;
    this.labelTheme = labelTheme;
    this.labelVideo = labelVideo;
    this.layoutGeneral = layoutGeneral;
    this.layoutTheme = layoutTheme;
    this.layoutVideo = layoutVideo;
    this.name = name;
    this.startname = startname;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps its own layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params while
    // returning the root itself; with attach true, inflate would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The same bind path serves views the caller inflated itself, so both routes enforce one set
    // of required ids.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Views are looked up in this order, and the first missing one ends the search; if back and
      // name are both absent, only back is reported.
      id = R.id.back;
      // The result is typed only by assignment, so a view with this id that is not an ImageView
      // throws ClassCastException rather than breaking to the error below.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.discription_video;
      TextView discriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (discriptionVideo == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.img_general;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgarrow;
      ImageView imgarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow == null) {
        break missingId;
      }

      id = R.id.imgarrow2;
      ImageView imgarrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow2 == null) {
        break missingId;
      }

      id = R.id.imgarrow2222;
      ImageView imgarrow2222 = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow2222 == null) {
        break missingId;
      }

      id = R.id.label_custom;
      TextView labelCustom = ViewBindings.findChildViewById(rootView, id);
      if (labelCustom == null) {
        break missingId;
      }

      id = R.id.label_general;
      TextView labelGeneral = ViewBindings.findChildViewById(rootView, id);
      if (labelGeneral == null) {
        break missingId;
      }

      id = R.id.label_theme;
      TextView labelTheme = ViewBindings.findChildViewById(rootView, id);
      if (labelTheme == null) {
        break missingId;
      }

      id = R.id.label_video;
      TextView labelVideo = ViewBindings.findChildViewById(rootView, id);
      if (labelVideo == null) {
        break missingId;
      }

      id = R.id.layout_general;
      // These three lookups expect ConstraintLayout views, so the layout must declare
      // layout_general, layout_theme and layout_video on ConstraintLayouts or the assignment fails
      // with a cast error.
      ConstraintLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      ConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException after all nineteen lookups succeed.
      return new FragmentSettingBinding((ConstraintLayout) rootView, back, discription,
          discriptionVideo, imageView16, imgGeneral, imgVideo, imgarrow, imgarrow2, imgarrow2222,
          labelCustom, labelGeneral, labelTheme, labelVideo, layoutGeneral, layoutTheme, layoutVideo,
          name, startname, textView);
    }
    // getResourceName gives package:type/entry, so a missing back view is reported as
    // "com.caldarel.hdvideoplayer:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
