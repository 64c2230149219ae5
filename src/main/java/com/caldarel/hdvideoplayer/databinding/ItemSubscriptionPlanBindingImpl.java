/*
 * Fills the item_subscription_plan views from a CustomInAppModel and a click listener, using dirty
 * bits to decide what to redraw. The setters store the value, set one bit, notify observers and
 * request a rebind. executeBindings later takes and clears the bits under a lock, then pushes the
 * texts and visibilities or the listener, depending on which bits were set. invalidateAll sets a
 * bit that matches both groups, so the first pass fills everything.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public class ItemSubscriptionPlanBindingImpl extends ItemSubscriptionPlanBinding {

    /**
     * No included layouts, so there are no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only itemLayout is found by id. It lands at slot 6 of the bindings array; the other
        // views are taken from the fixed slots read below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, slots 0 to 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the local field count, matching onFieldChange, which reports no change
        // for any field. Slot 2 becomes discountedPriceText, slot 6 itemLayout, slot 1
        // planDurationText and slot 3 totalPriceText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been captured.
        this.discountedPriceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.planDurationText.setTag(null);
        this.totalPriceText.setTag(null);
        // Attaches this binding to the root view through ViewDataBinding's root tag.
        setRootTag(root);
        // The field initializer set every bit, and this call replaces them with 0x4 alone. 0x4
        // overlaps both the 0x5 and 0x6 masks, so the first executeBindings sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone already triggers every
                // update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside 23 and 3 make this return false, telling the caller that this layout has no
        // such variable. Id 23 matches the one productDetails notifies with, and 3 matches
        // clickListener.
        if (23 == variableId) {
            setProductDetails((com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.CustomInAppModel) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductDetails(@Nullable com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.CustomInAppModel ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            // Bit 0x1 makes only the product-detail views refresh. For example, flags 0x1 & 0x6 is
            // 0, so the click listener is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Calling the setter twice before a rebind still yields one pass, with the last value read
        // in executeBindings.
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Bit 0x2 alone matches only the 0x6 mask, so the text and visibility adapters are
        // skipped.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever forces a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A setter that runs during
            // this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDetailsDiscountedAmount = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean productDetailsShowHotOffer = false;
        java.lang.String productDetailsDiscountPercent = null;
        com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.CustomInAppModel productDetails = mProductDetails;
        java.lang.String productDetailsDescription = null;
        boolean productDetailsShowDiscount = false;
        java.lang.String productDetailsDurationPlan = null;

        // Mask 0x5 is productDetails or the full-invalidate bit. For example, flags 0x3 from both
        // setters pass here (0x3 & 0x5 = 0x1) and also pass the 0x6 check below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep null texts and false flags, so the adapters
                // below receive null and false.
                if (productDetails != null) {
                    // read productDetails.discountedAmount
                    productDetailsDiscountedAmount = productDetails.getDiscountedAmount();
                    // read productDetails.description
                    productDetailsDescription = productDetails.getDescription();
                    // read productDetails.durationPlan
                    productDetailsDurationPlan = productDetails.getDurationPlan();
                    // read productDetails.showHotOffer
                    productDetailsShowHotOffer = productDetails.getShowHotOffer();
                    // read productDetails.discountPercent
                    productDetailsDiscountPercent = productDetails.getDiscountPercent();
                    // read productDetails.showDiscount
                    productDetailsShowDiscount = productDetails.getShowDiscount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Tapping anywhere on the root invokes the listener, and a null listener is passed
            // through as is.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountedPriceText, productDetailsDiscountedAmount);
            // Slot 4 (image) and slot 5 (text) have no public fields; their visibility follows
            // showHotOffer and showDiscount.
            com.caldarel.hdvideoplayer.bindingadapters.GlobalBindingAdapterKt.bindVisibility(this.mboundView4, productDetailsShowHotOffer);
            com.caldarel.hdvideoplayer.bindingadapters.GlobalBindingAdapterKt.bindVisibility(this.mboundView5, productDetailsShowDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDetailsDiscountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDurationText, productDetailsDurationPlan);
            // totalPriceText shares the showDiscount flag with the percent text, yet shows the
            // model's description rather than a price field.
            com.caldarel.hdvideoplayer.bindingadapters.GlobalBindingAdapterKt.bindVisibility(this.totalPriceText, productDetailsShowDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, productDetailsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetails
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
