/*
 * Provides the Gson instance by calling ApiModule.INSTANCE.provideGson. Since there are no
 * dependencies to hold, one shared factory object serves every request.
 */
package com.caldarel.hdvideoplayer.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ApiModule_ProvideGsonFactory create() {
    // Returns the holder's single instance instead of allocating. The holder class is initialised
    // on first access, which creates that instance.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    static final ApiModule_ProvideGsonFactory INSTANCE = new ApiModule_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
