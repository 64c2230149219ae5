/*
 * Holds the application's dependency component and injects MyApplication once at start:
 * componentManager builds the component lazily through its supplier, generatedComponent hands it
 * out, and hiltInternalInject casts it to MyApplication_GeneratedInjector to fill the subclass's
 * fields.
 */
package com.caldarel.hdvideoplayer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that builds the application-wide component for MyApplication and injects it in
 * onCreate.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes hiltInternalInject inject at most once per instance, however often it is called.
   */
  private boolean injected = false;

  /**
   * The manager builds the component on first use, from this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so the subclass sees its fields set in its own
   * onCreate.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The instance must be a MyApplication, or the cast below throws ClassCastException.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so a call made during injection returns at once instead of injecting
      // twice.
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
    }
  }
}
