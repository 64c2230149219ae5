/*
 * Gives typed access to the fragment_download_list layout, whose root must be a FrameLayout and
 * which exposes no child views. Both inflate overloads build the tree and hand it to bind, which
 * wraps the root.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveDex.R;

public final class FragmentDownloadListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentDownloadListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still supply layout params, and attaches
        // below instead; with attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.fragment_download_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadListBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new FragmentDownloadListBinding((FrameLayout) rootView);
    }
}
