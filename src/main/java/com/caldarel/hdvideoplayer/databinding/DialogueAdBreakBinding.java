package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Binds the ad-break dialog layout, a RelativeLayout holding one required TextView, exitText. bind
 * fails with a NullPointerException naming exitText's id when that view is absent. The root is
 * returned by getRoot and also kept as rateusDg.
 */
public final class DialogueAdBreakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final RelativeLayout rateusDg;

  private DialogueAdBreakBinding(@NonNull RelativeLayout rootView, @NonNull TextView exitText,
      @NonNull RelativeLayout rateusDg) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.rateusDg = rateusDg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueAdBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueAdBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent by hand, so bind always receives the layout's
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_ad_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueAdBreakBinding bind(@NonNull View rootView) {
    int id;
    // Only exitText is looked up, so its id is the only one the error message can name.
    missingId: {
      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout, so this view can never be reported missing; a root of
      // another type throws ClassCastException instead.
      RelativeLayout rateusDg = (RelativeLayout) rootView;

      return new DialogueAdBreakBinding((RelativeLayout) rootView, exitText, rateusDg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
