/*
 * Gives the audio playback service a Hilt component and fills its injected fields. onCreate runs
 * inject before MediaSessionService's own onCreate. inject casts the component from the lazily
 * built ServiceComponentManager to the service's injector interface.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaSessionService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that gives AudioPlayerService its Hilt component and injects its fields in onCreate,
 * before the service's own onCreate body runs.
 */
public abstract class Hilt_AudioPlayerService extends MediaSessionService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a call made while injection is under way does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can be built on it.
   */
  Hilt_AudioPlayerService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  /**
   * Double-checked locking. The volatile field makes the manager created here visible to other
   * threads.
   */
  @Override
  public final ServiceComponentManager componentManager() {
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
   * Called at most once per instance, under the lock in componentManager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes a repeated onCreate inject only once.
    if (!injected) {
      injected = true;
      ((AudioPlayerService_GeneratedInjector) this.generatedComponent()).injectAudioPlayerService(UnsafeCasts.<AudioPlayerService>unsafeCast(this));
    }
  }
}
