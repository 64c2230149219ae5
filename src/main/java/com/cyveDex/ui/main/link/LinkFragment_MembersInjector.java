/*
 * Sets LinkFragment's one @Inject field, appUtil. injectMembers fetches a value and hands it to
 * the static setter, which other code can also call with a value it already holds.
 */
package com.cyveDex.ui.main.link;

import com.cyveDex.util.AppUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets LinkFragment.appUtil, fetching each value from its provider on every injectMembers call.
 */
public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public LinkFragment_MembersInjector(
      Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<LinkFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new LinkFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // Whether get returns a shared AppUtil or a new one depends on that binding's scope.
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAppUtil(LinkFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
