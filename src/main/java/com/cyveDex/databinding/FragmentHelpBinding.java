/*
 * Gives typed access to the fragment_help layout: a FrameLayout root holding a LinearLayout
 * container and a get-started button. The inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by id and throws with the missing view's resource name if one
 * is absent.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button getStartedOkButton;

    @NonNull
    public final LinearLayout helpContainer;

    private FragmentHelpBinding(@NonNull FrameLayout rootView, @NonNull Button getStartedOkButton,
                                @NonNull LinearLayout helpContainer) {
        this.rootView = rootView;
        this.getStartedOkButton = getStartedOkButton;
        this.helpContainer = helpContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply; with attachToParent true,
        // a null parent throws.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block with id still holding the view being searched for,
        // so the error below names the first missing view; for example, a missing button puts
        // get_started_ok_button's name in the message.
        missingId: {
            id = R.id.get_started_ok_button;
            Button getStartedOkButton = ViewBindings.findChildViewById(rootView, id);
            if (getStartedOkButton == null) {
                break missingId;
            }

            id = R.id.help_container;
            LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
            if (helpContainer == null) {
                break missingId;
            }

            // Casts the root, and a root that is not a FrameLayout throws ClassCastException.
            return new FragmentHelpBinding((FrameLayout) rootView, getStartedOkButton, helpContainer);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
