/*
 * Binds the audio_sleep_timer_dialog layout. It exposes only its ConstraintLayout root and has no
 * child view fields, so bind needs no ID lookups.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldarel.hdvideoplayer.R;

public final class AudioSleepTimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AudioSleepTimerDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_sleep_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSleepTimerDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose getRoot() returns null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioSleepTimerDialogBinding((ConstraintLayout) rootView);
  }
}
