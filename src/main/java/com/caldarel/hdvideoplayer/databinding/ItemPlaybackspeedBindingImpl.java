/*
 * Binds two variables onto the speed row: a click listener on buttonSpeed and the model's speed
 * text as buttonSpeed's text. Each setter stores its value, ORs in its own dirty bit, notifies
 * property listeners and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then re-applies only the parts whose bits, or the full-invalidate bit 0x4, are set. The
 * constructor maps the root into slot 0 and buttonSpeed into slot 1, both found by tag, then
 * invalidates everything so the first pass applies both.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds clickListener, modelPlayBackSpeed onto the views; the views are found by tag and id.
 */
public class ItemPlaybackspeedBindingImpl extends ItemPlaybackspeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlaybackspeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the speed button, with no id map because both views
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlaybackspeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their mapping tags cleared before the root is linked to this
        // binding.
        this.buttonSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag listed as null in the mapping below; setting it
                // alone replaces the all-ones start so each later setter only adds its own bit.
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
        // 3 is the id setClickListener reports and 19 the id setModelPlayBackSpeed reports; any
        // other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setModelPlayBackSpeed((com.caldarel.hdvideoplayer.ui.playbackspeed.ModelPlayBackSpeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change right away, while the view update waits for the
        // rebind that requestRebind schedules.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModelPlayBackSpeed(@Nullable com.caldarel.hdvideoplayer.ui.playbackspeed.ModelPlayBackSpeed ModelPlayBackSpeed) {
        this.mModelPlayBackSpeed = ModelPlayBackSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter that runs now sets its bit again
        // and causes another pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.caldarel.hdvideoplayer.ui.playbackspeed.ModelPlayBackSpeed modelPlayBackSpeed = mModelPlayBackSpeed;

        // 0x5 is 0x1 | 0x4, so the listener is re-applied when it was set or on a full invalidate;
        // setting only the model leaves it alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonSpeed.setOnClickListener(clickListener);
        }

        // 0x6 is 0x2 | 0x4: a new model or a full invalidate refreshes the text, and a null model
        // passes null text to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String modelPlayBackSpeedSpeedText = null;
            if (modelPlayBackSpeed != null) {
                // read modelPlayBackSpeed.speedText
                modelPlayBackSpeedSpeedText = modelPlayBackSpeed.getSpeedText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSpeed, modelPlayBackSpeedSpeedText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): modelPlayBackSpeed
        flag 2 (0x4L): null
    flag mapping end*/
}
