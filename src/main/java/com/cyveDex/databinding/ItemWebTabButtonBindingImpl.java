/*
 * Fills a web-tab row with the tab's title, URL and favicon, and reports row clicks to the tab
 * listener. Setting the tab ORs bit 0x2 and setting the listener ORs 0x1 into mDirtyFlags.
 * executeBindings re-reads the tab only when 0x2 or the full-refresh bit 0x4 is set, and attaches
 * the click listener only on 0x4. No fields are observed, so later changes inside the same WebTab
 * object reach the views only after setWebTab or invalidateAll runs again. A click passes the tab
 * held at that moment to onSelectTabClicked.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.R;

public class ItemWebTabButtonBindingImpl extends ItemWebTabButtonBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgSetting and view1 carry no binding expressions and take slots 4 and 5; slots 0 to 3
        // come from the tagged root, icon, title and URL views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSetting, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemWebTabButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWebTabButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.bookmarkTextView.setTag(null);
        this.constriantlayout.setTag(null);
        this.iconImage.setTag(null);
        this.urlTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects both branches of executeBindings that test it, so the first pass
                // binds the text, the icon and the click listener.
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
        if (BR.tabListener == variableId) {
            setTabListener((com.cyveDex.ui.component.adapter.WebTabsListener) variable);
        }
        else if (BR.webTab == variableId) {
            setWebTab((com.cyveDex.ui.main.home.browser.webTab.WebTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabListener(@Nullable com.cyveDex.ui.component.adapter.WebTabsListener TabListener) {
        this.mTabListener = TabListener;
        synchronized(this) {
            // Bit 0x1 is in no mask, because the listener is read only on click; setting it
            // redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabListener);
        super.requestRebind();
    }
    public void setWebTab(@Nullable com.cyveDex.ui.main.home.browser.webTab.WebTab WebTab) {
        this.mWebTab = WebTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.webTab);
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
        android.graphics.Bitmap webTabFavicon = null;
        java.lang.String webTabTitle = null;
        java.lang.String webTabUrl = null;
        com.cyveDex.ui.main.home.browser.webTab.WebTab webTab = mWebTab;

        // 0x6 is 0x2 (tab replaced) plus 0x4 (full refresh). A null tab leaves title, URL and
        // favicon null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (webTab != null) {
                    // read webTab.url
                    webTabUrl = webTab.getUrl();
                    // read webTab.favicon
                    webTabFavicon = webTab.getFavicon();
                    // read webTab.title
                    webTabTitle = webTab.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkTextView, webTabTitle);
            com.cyveDex.ui.component.binding.ImageBinding.setImageBitmap(this.iconImage, webTabFavicon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, webTabUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.constriantlayout.setOnClickListener(mCallback11);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // webTab
        com.cyveDex.ui.main.home.browser.webTab.WebTab webTab = mWebTab;
        // tabListener
        com.cyveDex.ui.component.adapter.WebTabsListener tabListener = mTabListener;
        // tabListener != null
        boolean tabListenerJavaLangObjectNull = false;



        // The tab is not null-checked, so a click with no tab set calls onSelectTabClicked(null)
        // whenever a listener is present.
        tabListenerJavaLangObjectNull = (tabListener) != (null);
        if (tabListenerJavaLangObjectNull) {



            tabListener.onSelectTabClicked(webTab);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabListener
        flag 1 (0x2L): webTab
        flag 2 (0x4L): null
    flag mapping end*/
}
