/*
 * Binds a preset row layout with a RelativeLayout root and one text view. The root is exposed both
 * by getRoot and as backgroundnew, while textPreset is found under the root by ID. inflate passes
 * its newly built view to bind, which throws naming the absent ID when textPreset cannot be found.
 */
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

public final class ItemPresetEqualizerAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundnew;

  @NonNull
  public final TextView textPreset;

  private ItemPresetEqualizerAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundnew, @NonNull TextView textPreset) {
    this.rootView = rootView;
    this.backgroundnew = backgroundnew;
    this.textPreset = textPreset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetEqualizerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetEqualizerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preset_equalizer_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetEqualizerAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // backgroundnew is the root itself cast to RelativeLayout, so no lookup can fail for it; a
      // root of another type throws ClassCastException here.
      RelativeLayout backgroundnew = (RelativeLayout) rootView;

      id = R.id.textPreset;
      TextView textPreset = ViewBindings.findChildViewById(rootView, id);
      if (textPreset == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and backgroundnew.
      return new ItemPresetEqualizerAudioBinding((RelativeLayout) rootView, backgroundnew,
          textPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
