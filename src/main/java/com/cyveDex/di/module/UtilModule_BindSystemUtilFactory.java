/*
 * Creates SystemUtil for the graph by calling UtilModule's provider method, rejecting a null
 * result; the factory holds no state, so one shared factory instance serves every caller.
 */
package com.cyveDex.di.module;

import com.cyveDex.util.SystemUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_BindSystemUtilFactory implements Factory<SystemUtil> {
  @Override
  public SystemUtil get() {
    // UtilModule builds a new SystemUtil each time, so any reuse comes from scoping outside this
    // factory.
    return bindSystemUtil();
  }

  public static UtilModule_BindSystemUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module raises NullPointerException instead of being returned.
   */
  public static SystemUtil bindSystemUtil() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.bindSystemUtil());
  }

  /**
   * The holder is initialized on the first create(), which the JVM does once and thread-safely.
   */
  public static final class InstanceHolder {
    static final UtilModule_BindSystemUtilFactory INSTANCE = new UtilModule_BindSystemUtilFactory();

    private InstanceHolder() {
    }
  }
}
