/*
 * Implements the ad item binding: setters store a value, set a bit in mDirtyFlags and request a
 * rebind, and executeBindings later copies the pending values into the views. Bit 0x1 marks
 * isAdLoaded, 0x2 marks nativeAd and 0x4 marks a full refresh from invalidateAll, so a rebind
 * touches only the views whose inputs changed. The ad section fills the icon, body, call to
 * action, headline and media from the NativeAd and passes each asset view whether its value is
 * present. The loaded section gives a text view and the ad view opposite visibility flags.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.caldarel.hdvideoplayer.bindingadapters.GlobalBindingAdapterKt;
import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.bindingadapters.BindingAdapterNativeAdKt;

public class ItemNativeAdNewBindingImpl extends ItemNativeAdNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textAd is located through this id table, into slot 8 of the nine-slot array built
        // by mapBindings; slots 0 to 7 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textAd, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemNativeAdNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers all nine views first, so the private constructor can cast them into
        // the parent class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNativeAdNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views found by tag; textAd is left alone because it was found by
        // id.
        this.adAppIcon.setTag(null);
        this.adBody.setTag(null);
        this.adCallToAction.setTag(null);
        this.adHeadline.setTag(null);
        this.adMedia.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing drops single bits that are already pending,
                // because 0x4 alone satisfies both the 0x5 and the 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 11 and 21 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, which tells callers the variable is not part of this layout.
        if (11 == variableId) {
            setIsAdLoaded((Boolean) variable);
        }
        else if (21 == variableId) {
            setNativeAd((com.google.android.gms.ads.nativead.NativeAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdLoaded(@Nullable Boolean IsAdLoaded) {
        this.mIsAdLoaded = IsAdLoaded;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one locked
            // step; a set made while binding runs survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd NativeAd) {
        this.mNativeAd = NativeAd;
        synchronized(this) {
            // Only the nativeAd bit is set, so the next pass refreshes the ad assets and skips the
            // visibility section unless isAdLoaded is dirty too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them together, so a setter that runs during this pass
        // marks its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAdLoaded = mIsAdLoaded;
        boolean isAdLoadedUnboxed = false;
        boolean isAdNotLoaded = false;
        MediaContent nativeAdGetMediaContentNativeAd = null;
        boolean nativeAdGetMediaContentJavaLangObjectNull = false;
        java.lang.String nativeAdGetBody = null;
        boolean nativeAdGetBodyJavaLangObjectNull = false;
        java.lang.String nativeAdGetCallToAction = null;
        boolean nativeAdGetCallToActionJavaLangObjectNull = false;
        NativeAd.Image nativeAdGetIcon = null;
        boolean nativeAdGetIconJavaLangObjectNull = false;
        Drawable nativeAdGetIconGetDrawable = null;
        java.lang.String nativeAdGetHeadline = null;
        NativeAd nativeAd = mNativeAd;

        // 0x5 matches a change to isAdLoaded (0x1) or a full refresh (0x4); after only setNativeAd
        // the flags are 0x2, and 0x2 & 0x5 is 0, so this section is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read IsAdLoaded
            isAdLoadedUnboxed = ViewDataBinding.safeUnbox(IsAdLoaded);
            if((dirtyFlags & 0x5L) != 0) {
                if(isAdLoadedUnboxed) {
                        // The branch bits are all 0x8 or higher, so they never change the outcome
                        // of the later 0x5 and 0x6 checks.
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }
            // A null Boolean unboxes to false, so until isAdLoaded is set the ad view gets false
            // and the text view gets true.
            isAdNotLoaded = !isAdLoadedUnboxed;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null ad skips every getter and leaves all values null, so each null check below
            // comes out true, every invisibleView call receives false and the headline gets null
            // text.
            if (nativeAd != null) {
                // read nativeAd.getMediaContent()
                nativeAdGetMediaContentNativeAd = nativeAd.getMediaContent();
                // read nativeAd.getBody()
                nativeAdGetBody = nativeAd.getBody();
                // read nativeAd.getCallToAction()
                nativeAdGetCallToAction = nativeAd.getCallToAction();
                // read nativeAd.getIcon()
                nativeAdGetIcon = nativeAd.getIcon();
                // read nativeAd.getHeadline()
                nativeAdGetHeadline = nativeAd.getHeadline();
            }

            // read (nativeAd.getMediaContent()) == (null)
            nativeAdGetMediaContentJavaLangObjectNull = (nativeAdGetMediaContentNativeAd) == (null);
            // read (nativeAd.getBody()) == (null)
            nativeAdGetBodyJavaLangObjectNull = (nativeAdGetBody) == (null);
            // read (nativeAd.getCallToAction()) == (null)
            nativeAdGetCallToActionJavaLangObjectNull = (nativeAdGetCallToAction) == (null);
            // read (nativeAd.getIcon()) == (null)
            nativeAdGetIconJavaLangObjectNull = (nativeAdGetIcon) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(nativeAdGetMediaContentJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(nativeAdGetBodyJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(nativeAdGetCallToActionJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(nativeAdGetIconJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read nativeAd.getIcon().getDrawable()
            nativeAdGetIconGetDrawable = nativeAdGetIcon != null ? nativeAdGetIcon.getDrawable() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // invisibleView gets true when the asset exists; for example, an ad with a body but no
            // icon passes true for adBody and false for adAppIcon.
            BindingAdapterNativeAdKt.invisibleView(this.adAppIcon, !nativeAdGetIconJavaLangObjectNull);
            // The drawable was read only when the icon is non-null, so a missing icon passes null
            // here.
            BindingAdapterNativeAdKt.loadNativeIconView(this.adAppIcon, nativeAdGetIconGetDrawable);
            BindingAdapterNativeAdKt.invisibleView(this.adBody, !nativeAdGetBodyJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.adBody, nativeAdGetBody);
            BindingAdapterNativeAdKt.invisibleView(this.adCallToAction, !nativeAdGetCallToActionJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.adCallToAction, nativeAdGetCallToAction);
            TextViewBindingAdapter.setText(this.adHeadline, nativeAdGetHeadline);
            BindingAdapterNativeAdKt.invisibleView(this.adMedia, !nativeAdGetMediaContentJavaLangObjectNull);
            // The ad view receives both the ad and the media content read above, even when either
            // is null.
            BindingAdapterNativeAdKt.setNativeAd(this.nativeAdView, nativeAd, nativeAdGetMediaContentNativeAd);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text view and the ad view receive opposite flags, both derived from the same
            // unboxed value.
            GlobalBindingAdapterKt.bindVisibility(this.mboundView1, isAdNotLoaded);
            GlobalBindingAdapterKt.bindVisibility(this.nativeAdView, isAdLoadedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
