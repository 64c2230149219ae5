/*
 * Connects the PIN creation layout to a CreatePinViewModel. The constructor fills a 22-slot view
 * array, clears the keypad and root tags, and builds ten click listeners, each carrying a source
 * id from 1 to 10. It then calls invalidateAll, which sets dirty flag 0x2, so the next
 * executeBindings attaches those listeners to keypad0 through keypad9. setViewModel stores the
 * model and sets flag 0x1. A tap later reaches _internalCallbackOnClick with the listener's source
 * id, which reads the stored model and passes it a digit string. mDirtyFlags is shared between the
 * setters and executeBindings and is only touched inside synchronized(this).
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.generated.callback.OnClickListener;

/**
 * Data binding for the PIN creation layout. The ten digit buttons send clicks through numbered
 * callbacks to CreatePinViewModel.onKeypadButtonClick. No other view is bound to data.
 */
public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding implements OnClickListener.Listener {

    /**
     * No included layouts carry their own bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id get slots 11 to 21. Slot 0 (the root) and slots 1 to 10 (the keypad
     * buttons) are found through their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // back takes slot 11, and the constructor passes bindings[11] first because the superclass
        // lists back first.
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.tvInfo, 14);
        sViewsWithIds.put(R.id.pinDotsLayout, 15);
        sViewsWithIds.put(R.id.pinDot1, 16);
        sViewsWithIds.put(R.id.pinDot2, 17);
        sViewsWithIds.put(R.id.pinDot3, 18);
        sViewsWithIds.put(R.id.pinDot4, 19);
        sViewsWithIds.put(R.id.btnClear, 20);
        sViewsWithIds.put(R.id.btnOk, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Field names run from mCallback11 to mCallback20, and each carries its name minus 10 as
     * source id. For example, mCallback15 reports source 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Carries source id 10 and is attached to keypad0, so the 0 key sends "0" even though its
     * source id is the highest.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root once and returns the filled slot array, which the private
     * constructor unpacks.
     */
    public FragmentCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slots 0 to 21. It must be at least the highest slot
        // above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none, onFieldChange never has
        // anything to report. Argument order must match the superclass constructor, not the slot
        // numbers: back is slot 11 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag mapBindings used to locate each tagged view, so the view's tag slot is
        // free for other code.
        this.keypad0.setTag(null);
        this.keypad1.setTag(null);
        this.keypad2.setTag(null);
        this.keypad3.setTag(null);
        this.keypad4.setTag(null);
        this.keypad5.setTag(null);
        this.keypad6.setTag(null);
        this.keypad7.setTag(null);
        this.keypad8.setTag(null);
        this.keypad9.setTag(null);
        // Slot 0 holds the root ConstraintLayout. It is cast and its tag cleared, like the keypad
        // buttons.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 7);
        mCallback15 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 9);
        // Number 10 is the one keypad0 receives in executeBindings.
        mCallback20 = new OnClickListener(this, 10);
        mCallback16 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 8);
        // Schedules the first bind. Without it executeBindings never sees flag 0x2, and the keypad
        // gets no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so it drops a pending 0x1 from setViewModel. This is
                // harmless only because executeBindings never reads 0x1.
                mDirtyFlags = 0x2L;
        }
        // Asks for a later executeBindings pass; the flag set above decides what that pass does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either flag counts. After setViewModel alone this returns true, even though
            // executeBindings changes nothing for 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id is the viewModel's; the else branch turns it false.
        boolean variableSet = true;
        // 38: id of the viewModel variable
        if (38 == variableId) {
            // A value of another type passed under id 38 fails this cast with a
            // ClassCastException. Null is accepted and clears the model, after which taps are
            // dropped.
            setViewModel((com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel) variable);
        }
        else {
            // Any other variable id is refused with false, so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel ViewModel) {
        // Click handlers read mViewModel only when a click happens. A new view model, or null,
        // applies to the next click without re-attaching listeners.
        this.mViewModel = ViewModel;
        // The lock pairs with the one in executeBindings, so setting this bit and the
        // read-and-clear there cannot interleave.
        synchronized(this) {
            // OR keeps a pending 0x2, so a view model set before the first bind cannot cancel the
            // listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 38 changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A flag set while the bindings run then
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, not on a view model change alone. The
        // callbacks are final objects that look up the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // keypad0 gets mCallback20 with source 10, while keypad1 to keypad9 get mCallback11 to
            // mCallback19 with sources 1 to 9. For example, a tap on keypad7 runs mCallback17,
            // reaches case 7 and sends "7".
            this.keypad0.setOnClickListener(mCallback20);
            this.keypad1.setOnClickListener(mCallback11);
            this.keypad2.setOnClickListener(mCallback12);
            this.keypad3.setOnClickListener(mCallback13);
            this.keypad4.setOnClickListener(mCallback14);
            this.keypad5.setOnClickListener(mCallback15);
            this.keypad6.setOnClickListener(mCallback16);
            this.keypad7.setOnClickListener(mCallback17);
            this.keypad8.setOnClickListener(mCallback18);
            this.keypad9.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Sources 1 to 9 send their own digit, and source 10 sends "0". Any other id does nothing.
        // While no view model is set, a click is dropped.
        switch(sourceId) {
            // Source 1 comes from mCallback11, the listener on keypad1.
            case 1: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The test and the call both use the local copy. A setViewModel(null) on another
                // thread between them therefore cannot cause a NullPointerException here.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The digit goes out as a one-character string, not a number.
                    viewModel.onKeypadButtonClick("1");
                }
                // Without this break, case 1 would fall through into case 2 and send a second
                // digit for one tap.
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("2");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("3");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("4");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same copy, test and call as case 1, with this source's digit.
                    viewModel.onKeypadButtonClick("5");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("6");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("7");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("8");
                }
                break;
            }
            // Source 9 comes from mCallback19 on keypad9, the last of the sources whose number
            // equals its digit.
            case 9: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("9");
                }
                break;
            }
            // Reached only from mCallback20, the listener executeBindings puts on keypad0.
            case 10: {
                // localize variables for thread safety
                // viewModel

                com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeypadButtonClick("0");
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
