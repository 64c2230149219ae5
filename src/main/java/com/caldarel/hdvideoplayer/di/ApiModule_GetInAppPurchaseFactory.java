/*
 * Supplies InAppPurchases objects to the Dagger graph. On each get it takes a value from the
 * Context provider and hands it to ApiModule.INSTANCE.getInAppPurchase. The singleton scope is
 * only recorded in the annotation; get itself caches nothing and calls through on every request.
 */
package com.caldarel.hdvideoplayer.di;

import android.content.Context;

import com.caldarel.hdvideoplayer.utils.InAppPurchases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_GetInAppPurchaseFactory implements Factory<InAppPurchases> {
  private final Provider<Context> contextProvider;

  public ApiModule_GetInAppPurchaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppPurchases get() {
    // The context is fetched here, not in the constructor, so the provider is consulted only when
    // a value is requested.
    return getInAppPurchase(contextProvider.get());
  }

  public static ApiModule_GetInAppPurchaseFactory create(Provider<Context> contextProvider) {
    return new ApiModule_GetInAppPurchaseFactory(contextProvider);
  }

  public static InAppPurchases getInAppPurchase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getInAppPurchase(context));
  }
}
