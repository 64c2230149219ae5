/*
 * Connects AllVideoFragment, through this base between it and BaseFragment, to its Hilt component.
 * Either onAttach builds one wrapped context and then calls inject, which gets the component from
 * the lazily made FragmentComponentManager and casts it to AllVideoFragment_GeneratedInjector to
 * fill the fields. getContext and the layout inflater hand out wrapped contexts, and the default
 * ViewModel factory is replaced by Hilt's.
 */
package com.caldarel.hdvideoplayer.ui.allvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.caldarel.hdvideoplayer.base.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that gives AllVideoFragment its Hilt component and injects its fields on attach.
 */
public abstract class Hilt_AllVideoFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set once by fragmentComponentManager and never replaced.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach, then kept for the life of the instance, also after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; decides whether getContext returns null after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Turned true by the first inject call and never reset.
   */
  private boolean injected = false;

  public Hilt_AllVideoFragment() {
  }

  public Hilt_AllVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so on the first attach it is null and the check
    // passes.
    ContextWrapper wrapper = componentContext;
    // The wrapped context is tied to the first activity, so attaching again to a different one is
    // rejected.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after super.onAttach, so fields are set before onCreate.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both overloads may run for one attach; the wrapper's null check and the injected flag make
    // the second pass change nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created once per instance, and later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fix is disabled
    if (!disableGetContextFix && super.getContext() == null) {
      return null;
    }
    // Reached after detach only when the fix is disabled, and then returns the wrapper kept from
    // the earlier attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this fragment get a wrapped context that can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Called at most once, under the lock in fragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile field makes the manager created here visible to other
   * threads.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the same manager as fragmentComponentManager, under a looser type.
   */
  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public void inject() {
    // The flag makes repeated onAttach calls inject only once.
    if (!injected) {
      // The flag is set before injecting; the casts that follow work only if the component
      // implements AllVideoFragment_GeneratedInjector and this object is an AllVideoFragment,
      // otherwise they throw.
      injected = true;
      ((AllVideoFragment_GeneratedInjector) this.generatedComponent()).injectAllVideoFragment((AllVideoFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel classes and hands any other class to the fragment's own
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
