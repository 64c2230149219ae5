/*
 * Declares the typed handle to the fragment_progress layout: six view fields set once in the
 * constructor, three bindable variables with getters whose setters a subclass supplies, and static
 * entry points that inflate or bind the layout. The public inflate and bind overloads pass the
 * default binding component to the deprecated overloads, which call the base class with the
 * fragment_progress layout id.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.ProgressAdapter;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.ui.main.progress.ProgressViewModel;

/**
 * Binding for fragment_progress. It exposes the views plus the main view model, adapter and
 * progress view model variables, and the subclass decides what each setter triggers.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final FrameLayout anchor;
    @NonNull
    public final ShapeableImageView ivEmptyIcon;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final FrameLayout progressNativeAdContainer;
    @NonNull
    public final RecyclerView rvProgress;
    @NonNull
    public final MaterialTextView tvEmptyText;
    /**
     * The three variables are protected so the subclass's setters can write them; each getter
     * below returns the last stored value, or null before any set.
     */
    @Bindable
    protected MainViewModel mMainViewModel;
    @Bindable
    protected ProgressAdapter mAdapter;
    @Bindable
    protected ProgressViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already cast from the mapped bindings.
     */
    public FragmentProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout anchor, ShapeableImageView ivEmptyIcon,
        ConstraintLayout layoutEmpty, FrameLayout progressNativeAdContainer,
        RecyclerView rvProgress, MaterialTextView tvEmptyText) {
        // _localFieldCount goes only to the base class; this class stores nothing for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.ivEmptyIcon = ivEmptyIcon;
        this.layoutEmpty = layoutEmpty;
        this.progressNativeAdContainer = progressNativeAdContainer;
        this.rvProgress = rvProgress;
        this.tvEmptyText = tvEmptyText;
    }
    /**
     * Abstract, so what a new main view model triggers, such as a rebind, is up to the subclass.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    public abstract void setAdapter(@Nullable ProgressAdapter adapter);
    @Nullable
    public ProgressAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);
    @Nullable
    public ProgressViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Attaches the new view to root only when attachToRoot is true; root may be null to inflate
     * detached.
     */
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shorthand for inflating with no parent; see the two-argument overload below.
     */
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view instead of inflating a new one.
     */
    public static FragmentProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_progress and returns the binding created for it, typed
        // by the type argument.
        return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Never attaches to a parent: root is null and attachToRoot is false.
        return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_progress layout for this cast to hold.
        return (FragmentProgressBinding)bind(bindingComponent, view, R.layout.fragment_progress);
    }
}
