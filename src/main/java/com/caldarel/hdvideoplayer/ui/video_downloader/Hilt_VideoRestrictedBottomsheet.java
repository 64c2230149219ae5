/*
 * Builds the Hilt dependency component for the restricted-video bottom sheet lazily and wraps the
 * host context so lookups go through that component. It injects the sheet once on attach. The
 * component manager is created under a lock, and the context wrapper is created on first need by
 * getContext, onAttach or onGetLayoutInflater. A one-shot flag keeps injectVideoRestrict from
 * running twice when both onAttach overloads are called.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoRestrictedBottomsheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableContext;
    /**
     * Volatile together with the locked second null check in generatedComponent, so every caller
     * gets the same FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only when the host context is gone and the flag from
        // initializeComponentContext is false. In every other case the stored wrapper is returned,
        // created first if needed.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creates the wrapper once and reads the flag at that moment. Later calls leave both
        // unchanged.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Unlike onAttach(Activity), this overload is not final, so a subclass can override it. An
     * override that skips super also skips injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The flag is set before injectVideoRestrict runs, so the second attach callback does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((VideoRestrictedBottomsheetComponent)this.generatedComponent()).injectVideoRestrict((VideoRestrictedBottomsheet)Hilt_VideoRestrictedBottomsheet.this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet receive a context wrapped with the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((VideoRestrictedBottomsheetComponent)this.generatedComponent()).injectVideoRestrict((VideoRestrictedBottomsheet)Hilt_VideoRestrictedBottomsheet.this);
        }
    }
}
