/*
 * Concrete binding for the pro panel: the constructor resolves all nineteen views in one pass of
 * mapBindings and casts each array slot to the type the parent constructor expects. It then starts
 * with one pending rebind. The layout declares no binding variables, so after construction the
 * only changing state is the dirty flag, set by invalidateAll and cleared by executeBindings. No
 * view is changed during binding.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public class ProPanelBindingImpl extends ProPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 18 in layout order. Slot 0 is reserved for the root, which
        // is not listed here, giving the 19 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topimg, 1);
        sViewsWithIds.put(R.id.blurryView, 2);
        sViewsWithIds.put(R.id.tvHeadLine, 3);
        sViewsWithIds.put(R.id.pro_details, 4);
        sViewsWithIds.put(R.id.userGuidanceText, 5);
        sViewsWithIds.put(R.id.tvTrailInfos, 6);
        sViewsWithIds.put(R.id.dialog_button, 7);
        sViewsWithIds.put(R.id.billing, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.term, 10);
        sViewsWithIds.put(R.id.centerview, 11);
        sViewsWithIds.put(R.id.privacy, 12);
        sViewsWithIds.put(R.id.restore, 13);
        sViewsWithIds.put(R.id.centerview2, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.guide1, 16);
        sViewsWithIds.put(R.id.guide2, 17);
        sViewsWithIds.put(R.id.guide3, 18);
    }

    public ProPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must cover slot 0 plus the highest slot above, which is 18; a larger slot number
        // would need a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, so the indexes jump
        // around: billing is slot 8, the Lottie view slot 7 and rootLayout slot 0, the root
        // itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (View) bindings[11]
            , (View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // rootLayout is the root, so this clears the root's tag before setRootTag stores the
        // binding on it. Unlike the other Impl classes, there is no separate mboundView0 field.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag,
        // so a value set on another thread is seen.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
