/*
 * Field injector that Hilt_SplashActivity.inject reaches through the component. Each injectMembers
 * call makes a new provider lookup to fill inAppSubscription, so whether the instance is shared
 * depends on how InAppPurchases is scoped.
 */
package com.caldarel.hdvideoplayer.ui.splash;

import com.caldarel.hdvideoplayer.utils.InAppPurchases;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SplashActivity.inAppSubscription, fetching each value from its provider on every
 * injectMembers call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * A provider rather than an instance, so the value is looked up only when injection runs.
   */
  private final Provider<InAppPurchases> inAppSubscriptionProvider;

  public SplashActivity_MembersInjector(
      Provider<InAppPurchases> inAppSubscriptionProvider) {
    this.inAppSubscriptionProvider = inAppSubscriptionProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<InAppPurchases> inAppSubscriptionProvider) {
    return new SplashActivity_MembersInjector(inAppSubscriptionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The only injected field, set in one step from the provider.
    injectInAppSubscription(instance, inAppSubscriptionProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectInAppSubscription(SplashActivity instance, InAppPurchases inAppSubscription) {
    instance.inAppSubscription = inAppSubscription;
  }
}
