/*
 * Builds the viewpagerad_new binding from an inflated view. mapBindings walks the tree into a
 * six-slot array: the NativeAdView root goes in slot 0 and the five ad views go in the slots
 * sViewsWithIds assigns. The constructor then casts those slots into the base class fields. No
 * expressions exist, so the only state is the dirty flag, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings under a lock on this object.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables or expressions: it only holds the views found by id.
 */
public class ViewpageradNewBindingImpl extends ViewpageradNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ad_app_icon, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ad_headline, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ad_body, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ad_media, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ad_call_to_action, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewpageradNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewpageradNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, adBody takes slot 3
        // (ad_body) before adHeadline takes slot 2 (ad_headline).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[4]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // The root is the base class's nativeadview field, so there is no separate mboundView0
        // here. Its tag is cleared, and the binding is then stored on it.
        this.nativeadview.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
