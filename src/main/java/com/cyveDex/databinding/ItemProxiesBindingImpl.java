/*
 * Binds one proxy row: a card whose radio button shows the proxy host and checked state, two text
 * views showing country code and port, and a click on the card routed to a listener. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the matching values into
 * the views. The constructor must end with invalidateAll, because the initial-bind bit is the only
 * one that attaches the click listener. Clicks reach _internalCallbackOnClick through mCallback15,
 * which reads the listener and proxy as they are at click time.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.generated.callback.OnClickListener;

public class ItemProxiesBindingImpl extends ItemProxiesBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are collected by ID alone; every view comes from the binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    // dirty flags: 0x1 proxiesListener, 0x2 isChecked, 0x8 proxy, 0x10 initial bind
    private long mDirtyFlags = -1L;

    /**
     * The count 4 sizes the bindings array: slot 0 is the card, 1 the radio button, and 2 and 3
     * the two text views.
     */
    public ItemProxiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProxiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.itemCheckbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Replaces the -1 start value with 0x10 alone, so the first pass takes every branch: 0x10
        // & 0x12 and 0x10 & 0x18 are both nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter's OR from racing with executeBindings taking and clearing the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and casts the value, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false so the caller knows this binding has no
        // such variable.
        if (BR.proxiesListener == variableId) {
            setProxiesListener((com.cyveDex.ui.component.adapter.ProxiesListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyveDex.ui.main.proxies.ProxiesViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((com.cyveDex.data.local.model.Proxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxiesListener(@Nullable com.cyveDex.ui.component.adapter.ProxiesListener ProxiesListener) {
        // The click handler reads mProxiesListener when a click happens, so a new listener applies
        // to the next click without touching any view.
        this.mProxiesListener = ProxiesListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxiesListener);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyveDex.ui.main.proxies.ProxiesViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setProxy(@Nullable com.cyveDex.data.local.model.Proxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setter arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        com.cyveDex.data.local.model.Proxy proxy = mProxy;
        java.lang.String proxyPort = null;
        java.lang.String proxyCountrycode = null;
        java.lang.String proxyHost = null;
        boolean isCheckedBoolean = false;

        // 0x12 is isChecked (0x2) or initial bind (0x10); safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x12L) != 0) {
            isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x18 is proxy (0x8) or initial bind (0x10); a null proxy leaves all three strings null,
        // so the texts are cleared.
        if ((dirtyFlags & 0x18L) != 0) {


            if (proxy != null) {
                // read proxy.port
                proxyPort = proxy.getPort();
                // read proxy.countryCode
                proxyCountrycode = proxy.getCountryCode();
                // read proxy.host
                proxyHost = proxy.getHost();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: setIsChecked(true) alone leaves flags at 0x2, so only this call runs and
            // the three texts keep their values.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckbox, isCheckedBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once on the initial bind; the callback resolves the listener itself on each
            // click.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The host text goes on the radio button itself, not on a separate text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheckbox, proxyHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, proxyCountrycode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, proxyPort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxiesListener
        com.cyveDex.ui.component.adapter.ProxiesListener proxiesListener = mProxiesListener;
        // proxy
        com.cyveDex.data.local.model.Proxy proxy = mProxy;


        // proxiesListener != null
        boolean proxiesListenerJavaLangObjectNull = false;



        // With no listener set, the click does nothing; a null proxy is still passed on as is.
        proxiesListenerJavaLangObjectNull = (proxiesListener) != (null);
        if (proxiesListenerJavaLangObjectNull) {



            // Passes the clicked view together with the proxy that was current when the click
            // arrived.
            proxiesListener.onProxyClicked(callbackArg_0, proxy);
        }
    }
}
