/*
 * Gives typed access to the contentFrame FrameLayout of the activity_player layout, which has no
 * binding variables. Every bind and inflate overload ends in the library's bind or inflateInternal
 * with R.layout.activity_player. Each one uses the default binding component when none is given,
 * and casts the result to this type.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The subclass passes contentFrame from its mapped views, with a local field count of 0
     * because nothing in this layout is observed.
     */
    public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    public static ActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_player layout.
        return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to group; when it is false, group
        // only supplies layout params.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ActivityPlayerBinding)inflateInternal(inflater, R.layout.activity_player, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPlayerBinding)inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }
}
