/*
 * Declares the binding for the fragment_proxies layout. It holds final references to seven named
 * views and the three bindable variables (listener, adapter, view model), and provides static
 * factories that inflate or bind that layout. Getters return the stored fields directly, while the
 * setters are abstract, so the concrete subclass decides which variables trigger a rebind. Each
 * factory without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.ProxiesAdapter;
import com.cyveDex.ui.component.adapter.ProxiesListener;
import com.cyveDex.ui.main.proxies.ProxiesViewModel;

public abstract class FragmentProxiesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout anchor;
    @NonNull
    public final ShapeableImageView ivEmptyIcon;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView proxiesList;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final MaterialSwitch turnProxy;
    @NonNull
    public final MaterialTextView tvEmptyText;
    @Bindable
    protected ProxiesListener mListener;
    @Bindable
    protected ProxiesAdapter mAdapter;
    @Bindable
    protected ProxiesViewModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass may register; the view arguments
     * come from the subclass's bindings array in this order.
     */
    public FragmentProxiesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout anchor, ShapeableImageView ivEmptyIcon,
        ConstraintLayout layoutEmpty, RecyclerView proxiesList, LinearLayout toolbar,
        MaterialSwitch turnProxy, MaterialTextView tvEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.ivEmptyIcon = ivEmptyIcon;
        this.layoutEmpty = layoutEmpty;
        this.proxiesList = proxiesList;
        this.toolbar = toolbar;
        this.turnProxy = turnProxy;
        this.tvEmptyText = tvEmptyText;
    }
    public abstract void setListener(@Nullable ProxiesListener listener);
    @Nullable
    public ProxiesListener getListener() {
        return mListener;
    }
    public abstract void setAdapter(@Nullable ProxiesAdapter adapter);
    @Nullable
    public ProxiesAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable ProxiesViewModel viewModel);
    @Nullable
    public ProxiesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProxiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated fragment_proxies layout for the lookup to yield
     * this binding type.
     */
    public static FragmentProxiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_proxies under root and attaches it only when attachToRoot is
        // true, as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proxies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attach set to false, the returned tree is detached and the caller
        // adds it where needed.
        return ViewDataBinding.<FragmentProxiesBinding>inflateInternal(inflater, R.layout.fragment_proxies, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentProxiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by the layout id, and the cast assumes the view came from
        // fragment_proxies.
        return (FragmentProxiesBinding)bind(bindingComponent, view, R.layout.fragment_proxies);
    }
}
