/*
 * Gives YoutubePlaylistActivity its Hilt support. It creates the activity's component manager
 * lazily on first use and injects fields from a context-available listener registered in either
 * constructor. It keeps a SavedStateHandleHolder from onCreate until onDestroy clears it. Its
 * default view-model factory is wrapped so that Hilt-built view models can be created for this
 * activity.
 */
package com.caldarel.hdvideoplayer.ui.youtube.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that gives YoutubePlaylistActivity its Hilt component and injects its fields as soon
 * as the activity
 * has a context, before onCreate runs.
 */
public abstract class Hilt_YoutubePlaylistActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Set in onCreate only under a Hilt application. It stays null otherwise, which onDestroy
   * checks.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_YoutubePlaylistActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one the subclass
    // uses.
    initHiltInternal();
  }

  public Hilt_YoutubePlaylistActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  private void initHiltInternal() {
    // The listener fires when the base context is attached, which is before onCreate, so fields
    // are set by the time the subclass reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application can supply the retained component that owns the holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Creation extras are handed over only while the holder reports itself invalid; otherwise
        // it keeps the ones it has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager; later calls reuse it.
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    // Protected, so a subclass can supply a different manager. componentManager calls it at most
    // once per instance.
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile field makes the manager created here visible to other
   * threads.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
   * The generated component must implement YoutubePlaylistActivity_GeneratedInjector and this
   * object must be a YoutubePlaylistActivity, or the casts throw ClassCastException.
   */
  protected void inject() {
    // The flag keeps injection to a single time for this instance.
    if (!injected) {
      injected = true;
      ((YoutubePlaylistActivity_GeneratedInjector) this.generatedComponent()).injectYoutubePlaylistActivity((YoutubePlaylistActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel classes for this activity and passes every other class
    // to the default factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
