/*
 * Maps the fragment_video_setting layout onto public final fields: TextView labels and
 * descriptions, SwitchCompat toggles, an ImageView and the root ConstraintLayout. Instances come
 * only from bind, either called directly on a view inflated from that layout or reached through
 * the inflate overloads. bind resolves each field in turn and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException that names the first missing id. Once a
 * binding is returned, its fields stay fixed to the views of that one inflated tree for the
 * binding's lifetime.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentVideoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoDesc;

  /**
   * Typed as SwitchCompat because the lookup in bind assigns its result to that type. A view with
   * this id of an unrelated class would fail there with ClassCastException.
   */
  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final TextView autoplay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brightDesc;

  @NonNull
  public final SwitchCompat brightSwitch;

  @NonNull
  public final TextView brightness;

  @NonNull
  public final TextView forwardDesc;

  @NonNull
  public final TextView forwardRewind;

  @NonNull
  public final SwitchCompat forwardSwitch;

  @NonNull
  public final TextView labelTheme;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orientDesc;

  @NonNull
  public final SwitchCompat orientSwitch;

  @NonNull
  public final TextView orientation;

  @NonNull
  public final TextView playspeed;

  @NonNull
  public final TextView playspeedDesc;

  @NonNull
  public final SwitchCompat playspeedSwitch;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedDesc;

  @NonNull
  public final TextView startname;

  @NonNull
  public final SwitchCompat switch2xSpeed;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this private constructor, passing views in the order they were looked up. Most
   * parameters are TextView or SwitchCompat, so arguments placed in the wrong order would still
   * compile and bind fields to the wrong views.
   */
  private FragmentVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoDesc, @NonNull SwitchCompat autoSwitch, @NonNull TextView autoplay,
      @NonNull ImageView back, @NonNull TextView brightDesc, @NonNull SwitchCompat brightSwitch,
      @NonNull TextView brightness, @NonNull TextView forwardDesc, @NonNull TextView forwardRewind,
      @NonNull SwitchCompat forwardSwitch, @NonNull TextView labelTheme, @NonNull TextView name,
      @NonNull TextView orientDesc, @NonNull SwitchCompat orientSwitch,
      @NonNull TextView orientation, @NonNull TextView playspeed,
      @NonNull TextView playspeedDesc, @NonNull SwitchCompat playspeedSwitch,
      @NonNull TextView speed, @NonNull TextView speedDesc, @NonNull TextView startname,
      @NonNull SwitchCompat switch2xSpeed, @NonNull TextView textView) {
    this.rootView = rootView;
    this.autoDesc = autoDesc;
    this.autoSwitch = autoSwitch;
    this.autoplay = autoplay;
    this.back = back;
    this.brightDesc = brightDesc;
    this.brightSwitch = brightSwitch;
    this.brightness = brightness;
    this.forwardDesc = forwardDesc;
    this.forwardRewind = forwardRewind;
    this.forwardSwitch = forwardSwitch;
    this.labelTheme = labelTheme;
    this.name = name;
    this.orientDesc = orientDesc;
    this.orientSwitch = orientSwitch;
    this.orientation = orientation;
    this.playspeed = playspeed;
    this.playspeedDesc = playspeedDesc;
    this.playspeedSwitch = playspeedSwitch;
    this.speed = speed;
    this.speedDesc = speedDesc;
    this.startname = startname;
    this.switch2xSpeed = switch2xSpeed;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root gets no LayoutParams from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself. The parent
    // only supplies LayoutParams, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_video_setting, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the exception
    // code. id then still holds the id whose lookup returned null.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. That order decides
      // which id is reported when several are missing.
      id = R.id.auto_desc;
      TextView autoDesc = ViewBindings.findChildViewById(rootView, id);
      if (autoDesc == null) {
        break missingId;
      }

      id = R.id.auto_switch;
      // Worked example: if auto_desc is found and auto_switch is absent, the break happens here
      // with id equal to R.id.auto_switch. Later missing views, such as textView, are never looked
      // up or reported.
      SwitchCompat autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.autoplay;
      TextView autoplay = ViewBindings.findChildViewById(rootView, id);
      if (autoplay == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bright_desc;
      TextView brightDesc = ViewBindings.findChildViewById(rootView, id);
      if (brightDesc == null) {
        break missingId;
      }

      id = R.id.bright_switch;
      SwitchCompat brightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (brightSwitch == null) {
        break missingId;
      }

      id = R.id.brightness;
      TextView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.forward_desc;
      TextView forwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (forwardDesc == null) {
        break missingId;
      }

      id = R.id.forward_rewind;
      TextView forwardRewind = ViewBindings.findChildViewById(rootView, id);
      if (forwardRewind == null) {
        break missingId;
      }

      id = R.id.forward_switch;
      SwitchCompat forwardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forwardSwitch == null) {
        break missingId;
      }

      id = R.id.label_theme;
      TextView labelTheme = ViewBindings.findChildViewById(rootView, id);
      if (labelTheme == null) {
        break missingId;
      }

      // The field gets the plain name name; the lookup, like the others, searches the views under
      // rootView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orient_desc;
      TextView orientDesc = ViewBindings.findChildViewById(rootView, id);
      if (orientDesc == null) {
        break missingId;
      }

      id = R.id.orient_switch;
      SwitchCompat orientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orientSwitch == null) {
        break missingId;
      }

      id = R.id.orientation;
      TextView orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.playspeed;
      TextView playspeed = ViewBindings.findChildViewById(rootView, id);
      if (playspeed == null) {
        break missingId;
      }

      id = R.id.playspeed_desc;
      TextView playspeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (playspeedDesc == null) {
        break missingId;
      }

      id = R.id.playspeed_switch;
      SwitchCompat playspeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playspeedSwitch == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_desc;
      TextView speedDesc = ViewBindings.findChildViewById(rootView, id);
      if (speedDesc == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      id = R.id.switch2xSpeed;
      SwitchCompat switch2xSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switch2xSpeed == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means every one of the preceding lookups
      // succeeded.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Builds the binding with every lookup result. The cast to ConstraintLayout throws
      // ClassCastException if the given root is of another type, even when all children were
      // found.
      return new FragmentVideoSettingBinding((ConstraintLayout) rootView, autoDesc, autoSwitch,
          autoplay, back, brightDesc, brightSwitch, brightness, forwardDesc, forwardRewind,
          forwardSwitch, labelTheme, name, orientDesc, orientSwitch, orientation, playspeed,
          playspeedDesc, playspeedSwitch, speed, speedDesc, startname, switch2xSpeed, textView);
    }
    // Resolves the numeric id stored when the block was left into its "package:id/name" form. For
    // the auto_switch example the message ends with ":id/auto_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
