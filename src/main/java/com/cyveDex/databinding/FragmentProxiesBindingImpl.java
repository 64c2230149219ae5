/*
 * Binds the proxies screen to a ProxiesViewModel and a ProxiesListener. The host of the current
 * proxy fills a text view, the isProxyOn flag sets the switch, and the proxies list fills the
 * RecyclerView and toggles the empty layout. Setters and three observable-field callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings copies and clears the bits under the
 * lock, recomputes only the groups they mark and re-registers each field under local ids 0 to 2.
 * The switch's check listener is attached on rebind-all passes and forwards user toggles to
 * whatever listener is set when the switch fires.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.BR;
import com.cyveDex.R;

public class FragmentProxiesBindingImpl extends FragmentProxiesBinding implements com.cyveDex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views that are only referenced; slots 0 to 4 are the root, the host
        // text, the switch, the list and the empty layout, as the casts show.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.anchor, 6);
        sViewsWithIds.put(R.id.iv_empty_icon, 7);
        sViewsWithIds.put(R.id.tv_empty_text, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;

    public FragmentProxiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, match the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProxiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches currentProxy, isProxyOn and proxiesList, registered as ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.proxiesList.setTag(null);
        this.turnProxy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.cyveDex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every group mask below, so this single bit recomputes all views and
                // attaches the switch listener.
                mDirtyFlags = 0x40L;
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
        if (BR.listener == variableId) {
            setListener((com.cyveDex.ui.component.adapter.ProxiesListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.cyveDex.ui.component.adapter.ProxiesAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyveDex.ui.main.proxies.ProxiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.cyveDex.ui.component.adapter.ProxiesListener Listener) {
        // Sets 0x8 and requests a rebind, but no mask in executeBindings tests 0x8; a new listener
        // takes effect because the switch callback reads mListener each time it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.cyveDex.ui.component.adapter.ProxiesAdapter Adapter) {
        // Only stored, since executeBindings never reads the adapter.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.cyveDex.ui.main.proxies.ProxiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the masks 0x61, 0x62 and 0x64, so a new view model re-reads and
            // re-registers all three fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProxy((androidx.databinding.ObservableField<com.cyveDex.data.local.model.Proxy>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProxyOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProxiesList((androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.model.Proxy>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProxy(androidx.databinding.ObservableField<com.cyveDex.data.local.model.Proxy> ViewModelCurrentProxy, int fieldId) {
        // Like the other two handlers, only a whole-value change (BR._all) marks its group dirty;
        // other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProxyOn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProxyOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProxiesList(androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.model.Proxy>> ViewModelProxiesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentProxyGetHost = null;
        java.lang.Boolean viewModelIsProxyOnGet = null;
        boolean viewModelIsProxyOnGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProxyOn = null;
        androidx.databinding.ObservableField<com.cyveDex.data.local.model.Proxy> viewModelCurrentProxy = null;
        androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.model.Proxy>> viewModelProxiesList = null;
        com.cyveDex.data.local.model.Proxy viewModelCurrentProxyGet = null;
        java.util.List<com.cyveDex.data.local.model.Proxy> viewModelProxiesListGet = null;
        boolean viewModelProxiesListGetEmpty = false;
        int viewModelProxiesListGetNullViewGONEViewVISIBLE = 0;
        com.cyveDex.ui.main.proxies.ProxiesViewModel viewModel = mViewModel;

        // 0x67 joins every group bit: fields 0x1, 0x2 and 0x4, view model 0x20 and rebind all
        // 0x40.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61: currentProxy changed, view model replaced, or rebind all.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProxy
                        viewModelCurrentProxy = viewModel.getCurrentProxy();
                    }
                    updateRegistration(0, viewModelCurrentProxy);


                    if (viewModelCurrentProxy != null) {
                        // read viewModel.currentProxy.get()
                        viewModelCurrentProxyGet = viewModelCurrentProxy.get();
                    }


                    // When no proxy is current, the host stays null and the text view is set to
                    // null.
                    if (viewModelCurrentProxyGet != null) {
                        // read viewModel.currentProxy.get().getHost()
                        viewModelCurrentProxyGetHost = viewModelCurrentProxyGet.getHost();
                    }
            }
            // 0x62: isProxyOn changed, view model replaced, or rebind all.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProxyOn
                        viewModelIsProxyOn = viewModel.isProxyOn();
                    }
                    updateRegistration(1, viewModelIsProxyOn);


                    if (viewModelIsProxyOn != null) {
                        // read viewModel.isProxyOn.get()
                        viewModelIsProxyOnGet = viewModelIsProxyOn.get();
                    }


                    // read safeUnbox(viewModel.isProxyOn.get())
                    viewModelIsProxyOnGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProxyOnGet);
            }
            // 0x64: proxiesList changed, view model replaced, or rebind all.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proxiesList
                        viewModelProxiesList = viewModel.getProxiesList();
                    }
                    updateRegistration(2, viewModelProxiesList);


                    if (viewModelProxiesList != null) {
                        // read viewModel.proxiesList.get()
                        viewModelProxiesListGet = viewModelProxiesList.get();
                    }


                    // read viewModel.proxiesList.get() == null || viewModel.proxiesList.get().size() == 0
                    viewModelProxiesListGetEmpty = viewModelProxiesListGet == null || viewModelProxiesListGet.size() == 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelProxiesListGetEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the empty layout is shown only when there is nothing to list
                viewModelProxiesListGetNullViewGONEViewVISIBLE = (viewModelProxiesListGetEmpty) ? View.VISIBLE : View.GONE;
            }
        }
        // Example: an empty or null list makes the empty layout VISIBLE, while 5 proxies hide it
        // with GONE; the same list, possibly null, goes to the RecyclerView.
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutEmpty.setVisibility(viewModelProxiesListGetNullViewGONEViewVISIBLE);
            com.cyveDex.ui.component.binding.RecyclerViewBinding.setProxiesList(this.proxiesList, viewModelProxiesListGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentProxyGetHost);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.turnProxy, viewModelIsProxyOnGetSafeUnbox);
        }
        // Runs only on rebind-all passes; a null InverseBindingListener means toggles are not
        // written back into isProxyOn and reach the model only through the listener. On the first
        // pass setChecked runs before this, so the starting value does not reach onProxyToggle,
        // but later isProxyOn changes that flip the switch do, since CompoundButton notifies on
        // any state change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.turnProxy, mCallback19, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. mListener is read once into a
     * local, so a setListener(null) between the null check and the call cannot cause a failure.
     * With no listener set, the toggle is dropped, and callbackArg_1 carries the new checked
     * state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.cyveDex.ui.component.adapter.ProxiesListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onProxyToggle(callbackArg_1);
        }
    }
    // dirty flags: 0x1 viewModel.currentProxy, 0x2 viewModel.isProxyOn, 0x4 viewModel.proxiesList,
    // 0x8 listener, 0x20 viewModel, 0x40 rebind all, 0x80 / 0x100 proxies list not empty / empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
