/*
 * Declares the typed handle to the item_proxies row layout: one radio button field, four bindable
 * variables whose setters a subclass supplies, and static entry points to inflate or bind a row.
 * The non-deprecated inflate and bind overloads pass the default binding component to the
 * deprecated ones, which call the base class with the item_proxies layout id.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyveDex.R;
import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.ui.component.adapter.ProxiesListener;
import com.cyveDex.ui.main.proxies.ProxiesViewModel;

/**
 * Binding for item_proxies. It exposes the radio button and holds the listener, checked state,
 * view model and proxy variables, whose setters the subclass implements.
 */
public abstract class ItemProxiesBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views; the subclass must pass a
     * MaterialRadioButton or the cast fails when the row is bound.
     */
    @NonNull
    public final MaterialRadioButton itemCheckbox;
    /**
     * The four variables are protected for the subclass setters; each getter returns the last
     * value stored, or null before any set.
     */
    @Bindable
    protected ProxiesListener mProxiesListener;
    /**
     * Boxed Boolean, so it can be null as well as true or false; code that unboxes getIsChecked()
     * must handle null first or it throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected ProxiesViewModel mViewModel;
    @Bindable
    protected Proxy mProxy;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * argument arrives already cast from the mapped bindings.
     */
    public ItemProxiesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialRadioButton itemCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheckbox = itemCheckbox;
    }
    public abstract void setProxiesListener(@Nullable ProxiesListener proxiesListener);
    @Nullable
    public ProxiesListener getProxiesListener() {
        return mProxiesListener;
    }
    /**
     * Accepts null, which the getter then returns as is rather than false.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);
    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }
    public abstract void setViewModel(@Nullable ProxiesViewModel viewModel);
    @Nullable
    public ProxiesViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setProxy(@Nullable Proxy proxy);
    @Nullable
    public Proxy getProxy() {
        return mProxy;
    }
    /**
     * Attaches the row to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProxiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a row view inflated earlier, returns a binding for it instead of inflating a new view.
     */
    public static ItemProxiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates item_proxies and returns the binding created for it, typed by
        // the type argument.
        return ViewDataBinding.<ItemProxiesBinding>inflateInternal(inflater, R.layout.item_proxies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemProxiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Never attaches to a parent: root is null and attachToRoot is false.
        return ViewDataBinding.<ItemProxiesBinding>inflateInternal(inflater, R.layout.item_proxies, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemProxiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_proxies layout for this cast to hold.
        return (ItemProxiesBinding)bind(bindingComponent, view, R.layout.item_proxies);
    }
}
