/*
 * Sets up Hilt injection for a fragment that must be a FavoriteVideoFragment, since attach casts
 * this to that type. On attach it wraps the host context, lazily builds a FragmentComponentManager
 * and injects once through the component's injector. The wrapped context is returned by getContext
 * and used by the layout inflater, and view models come from Hilt's factory wrapping the default
 * one.
 */
package com.caldarel.hdvideoplayer.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoriteVideoFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager set by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a repeated onAttach callback on the same instance does not inject
     * twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is skipped once the manager exists, and the inner check
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first attach's wrapper, which is why onAttach(Activity)
        // checks the activity still matches.
        if (contextWrapper == null) {
            Context super_context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super_context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the super context is null, so unless the fix flag is disabled this returns
        // null rather than wrapping nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FavoriteVideoFragmentInjector injector = (FavoriteVideoFragmentInjector) generatedComponent();
            FavoriteVideoFragment hdFavoriteVideoFragment = (FavoriteVideoFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the wrapped context lets views created by this fragment reach the
        // fragment's component.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is re-attached to a different activity than its kept wrapper
        // belongs to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FavoriteVideoFragmentInjector injector = (FavoriteVideoFragmentInjector) generatedComponent();
            FavoriteVideoFragment hdFavoriteVideoFragment = (FavoriteVideoFragment) this;
            injector.inject();

        }
    }
}
