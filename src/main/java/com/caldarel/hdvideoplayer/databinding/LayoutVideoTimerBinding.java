/*
 * Wraps the inflated timer layout in an object whose public final fields point straight at its
 * back icon, inner container and five timer-option text views. Both inflate overloads end in bind,
 * which looks up every child by ID and only then calls the private constructor, so a returned
 * binding has all fields set. A layout lacking any of the seven IDs yields a NullPointerException
 * naming the first one missed.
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

public final class LayoutVideoTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTimerBack;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final TextView tvTimer10mnt;

  @NonNull
  public final TextView tvTimer30mnt;

  @NonNull
  public final TextView tvTimer60mnt;

  @NonNull
  public final TextView tvTimerOff;

  @NonNull
  public final TextView tvTimerToEnd;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so none of the stored references
   * is null.
   */
  private LayoutVideoTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icTimerBack, @NonNull ConstraintLayout timerView,
      @NonNull TextView tvTimer10mnt, @NonNull TextView tvTimer30mnt, @NonNull TextView tvTimer60mnt,
      @NonNull TextView tvTimerOff, @NonNull TextView tvTimerToEnd) {
    this.rootView = rootView;
    this.icTimerBack = icTimerBack;
    this.timerView = timerView;
    this.tvTimer10mnt = tvTimer10mnt;
    this.tvTimer30mnt = tvTimer30mnt;
    this.tvTimer60mnt = tvTimer60mnt;
    this.tvTimerOff = tvTimerOff;
    this.tvTimerToEnd = tvTimerToEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout parameters from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done
    // separately, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_timer, parent, false);
    if (attachToParent) {
      // Adding the view here instead of through the inflater keeps root pointing at the layout
      // itself, since the inflater would otherwise return the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the value left in id on a break is the one
      // reported; lookups run in this order, so with tv_timer_30mnt and tv_timer_off both absent
      // the message names tv_timer_30mnt.
      id = R.id.ic_timer_back;
      ImageView icTimerBack = ViewBindings.findChildViewById(rootView, id);
      if (icTimerBack == null) {
        break missingId;
      }

      id = R.id.timer_view;
      ConstraintLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_timer_10mnt;
      TextView tvTimer10mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer10mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_30mnt;
      TextView tvTimer30mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer30mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_60mnt;
      TextView tvTimer60mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer60mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_off;
      TextView tvTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOff == null) {
        break missingId;
      }

      id = R.id.tv_timer_to_end;
      TextView tvTimerToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerToEnd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new LayoutVideoTimerBinding((ConstraintLayout) rootView, icTimerBack, timerView,
          tvTimer10mnt, tvTimer30mnt, tvTimer60mnt, tvTimerOff, tvTimerToEnd);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.caldarel.hdvideoplayer:id/tv_timer_off, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
