/*
 * Connects MainViewModel's offScreenPageLimit and currentItem observable fields to the ViewPager2
 * of the downloader layout. Setting the view model, or a change in either field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, and re-reads only the fields whose bits are set. It then moves its listeners onto the
 * current field objects and pushes the unboxed values into the pager. Bit 0x1 stands for the
 * page-limit field, 0x2 for the current-item field, 0x4 for the view model and 0x8 for a full
 * invalidation.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveDex.BR;
import com.cyveDex.R;
import com.cyveDex.ui.component.binding.ViewPager2Binding;
import com.cyveDex.ui.main.home.MainViewModel;

public class ActivityMainDownloaderBindingImpl extends ActivityMainDownloaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the fragment container in slot 2 of the array that mapBindings fills, and the
        // constructor reads it from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainDownloaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has three slots: the root FrameLayout at 0, the pager at 1 and the fragment
        // container at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainDownloaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields: slot 0 watches offScreenPageLimit and slot 1 watches currentItem, the
        // same ids used by onFieldChange and updateRegistration.
        super(component, root, 2, 
              (FragmentContainerView) bindings[2]
            ,(ViewPager2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads both fields and sets both
        // pager properties.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, including the 8 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_) {
        boolean variable = true;
        // Only the viewModel variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable_);
        }
        else {
            variable = false;
        }
        return variable;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks, 0xd and 0xe, so a full invalidation recomputes the page
            // limit and the current item.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, 0 for the page limit and
        // 1 for the current item; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffScreenPageLimit((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentItem((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOffScreenPageLimit(ObservableField<Integer> ViewModelOffScreenPageLimit, int fieldId) {
        // notifyChange on an ObservableField reports BR._all, so a newly set value marks bit 0x1;
        // other field ids are not treated as changes.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(ObservableField<Integer> ViewModelCurrentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both pager properties and moves
            // both field listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelOffScreenPageLimit = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOffScreenPageLimitGet = 0;
        ObservableField<Integer> viewModelCurrentItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet = 0;
        MainViewModel viewModel = mViewModel;

        // 0xd is 0x8, 0x4 and 0x1 together: a full invalidation, a new view model or a page-limit
        // change. For example, after setViewModel the flags are 0x4, and 0x4 passes both this test
        // and the 0xe test.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.offScreenPageLimit
                    viewModelOffScreenPageLimit = viewModel.getOffScreenPageLimit();
                }
                // Runs even when the field is null, so a listener left on a previous view model's
                // field is dropped; slot 0 must match the case in onFieldChange.
                updateRegistration(0, viewModelOffScreenPageLimit);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offScreenPageLimit.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOffScreenPageLimitGet = ViewDataBinding.safeUnbox(viewModelOffScreenPageLimit != null ? viewModelOffScreenPageLimit.get() : null);
        }
        // 0xe is 0x8, 0x4 and 0x2 together: a full invalidation, a new view model or a
        // current-item change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentItem
                    viewModelCurrentItem = viewModel.getCurrentItem();
                }
                updateRegistration(1, viewModelCurrentItem);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet = ViewDataBinding.safeUnbox(viewModelCurrentItem != null ? viewModelCurrentItem.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, or a null value in the field, this moves the pager to item 0.
            this.viewPager.setCurrentItem(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewPager2Binding.setOffScreenPageLimit(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxViewModelOffScreenPageLimitGet);
        }
    }
}
