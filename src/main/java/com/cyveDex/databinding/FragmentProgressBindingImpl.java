/*
 * Binds the progress screen's layout to a ProgressViewModel, so that the model's progressInfos
 * list fills the RecyclerView and decides whether the empty layout shows. Setters and the
 * observed-field callback set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object's lock, re-reads only what they mark and pushes
 * the result to the views. On each pass it also re-registers itself as the observer of
 * progressInfos under local field id 0. The constructor hands the views it mapped to the
 * superclass and ends with invalidateAll, so the first pass binds everything.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.BR;
import com.cyveDex.R;

public class FragmentProgressBindingImpl extends FragmentProgressBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that only need a reference to slots 3 to 6 of the bindings array;
        // slots 0 to 2 are the root, the RecyclerView and the empty layout, as the casts below
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_native_ad_container, 3);
        sViewsWithIds.put(R.id.iv_empty_icon, 4);
        sViewsWithIds.put(R.id.tv_empty_text, 5);
        sViewsWithIds.put(R.id.anchor, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single observable, progressInfos, that
        // executeBindings registers; the casts pick anchor from slot 6, icon 4, empty layout 2, ad
        // container 3, list 1 and text 5.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags of captured views are cleared, and setRootTag then links the root view to this
        // binding.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 is enough because every binding group's mask, 0x19,
                // includes the rebind-all bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.cyveDex.ui.main.home.MainViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.cyveDex.ui.component.adapter.ProgressAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyveDex.ui.main.progress.ProgressViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not handled rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mainViewModel and adapter are only stored: no dirty bit and no rebind, since executeBindings
     * reads neither.
     */
    public void setMainViewModel(@Nullable com.cyveDex.ui.main.home.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    public void setAdapter(@Nullable com.cyveDex.ui.component.adapter.ProgressAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * A new view model sets 0x8, which lies inside mask 0x19, so the next pass re-reads
     * progressInfos from it and moves the field registration over.
     */
    public void setViewModel(@Nullable com.cyveDex.ui.main.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, the progressInfos field; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressInfos((androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.ProgressInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressInfos(androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.ProgressInfo>> ViewModelProgressInfos, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true asks the base
        // class to schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared atomically, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.cyveDex.data.local.room.entity.ProgressInfo> viewModelProgressInfosGet = null;
        boolean viewModelProgressInfosListSizeInt0ViewModelProgressInfosGetNull = false;
        androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.ProgressInfo>> viewModelProgressInfos = null;
        int viewModelProgressInfosGetNullViewGONEViewVISIBLE = 0;
        com.cyveDex.ui.main.progress.ProgressViewModel viewModel = mViewModel;

        // 0x19 is progressInfos changed (0x1), view model replaced (0x8) or rebind all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressInfos
                    viewModelProgressInfos = viewModel.getProgressInfos();
                }
                // Registration happens even with a null field, so a field from a replaced view
                // model stops triggering rebinds.
                updateRegistration(0, viewModelProgressInfos);


                if (viewModelProgressInfos != null) {
                    // read viewModel.progressInfos.get()
                    viewModelProgressInfosGet = viewModelProgressInfos.get();
                }


                // read viewModel.progressInfos.get() == null || viewModel.progressInfos.get().size() == 0
                viewModelProgressInfosListSizeInt0ViewModelProgressInfosGetNull = viewModelProgressInfosGet == null || viewModelProgressInfosGet.size() == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelProgressInfosListSizeInt0ViewModelProgressInfosGetNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the empty layout is shown only when there is nothing to list
                viewModelProgressInfosGetNullViewGONEViewVISIBLE = (viewModelProgressInfosListSizeInt0ViewModelProgressInfosGetNull) ? View.VISIBLE : View.GONE;
        }
        // Example: a null list or one of size 0 makes the empty layout VISIBLE, while a list of 3
        // items hides it with GONE; the list itself, possibly null, goes to the RecyclerView
        // either way.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutEmpty.setVisibility(viewModelProgressInfosGetNullViewGONEViewVISIBLE);
            com.cyveDex.ui.component.binding.RecyclerViewBinding.setProgressInfos(this.rvProgress, viewModelProgressInfosGet);
        }
    }
    // dirty flags: 0x1 viewModel.progressInfos, 0x8 viewModel, 0x10 rebind all,
    // 0x20 / 0x40 progress list not empty / empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
