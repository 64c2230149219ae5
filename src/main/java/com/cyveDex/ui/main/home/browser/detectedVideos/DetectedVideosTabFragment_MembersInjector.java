/*
 * Injects DetectedVideosTabFragment's single appUtil field. The constructor or create stores the
 * provider, and injectMembers calls get and hands the value to the static setter, which can also
 * be called on its own.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

import com.cyveDex.util.AppUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets DetectedVideosTabFragment.appUtil, fetching each value from its provider on every
 * injectMembers call.
 */
public final class DetectedVideosTabFragment_MembersInjector implements MembersInjector<DetectedVideosTabFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public DetectedVideosTabFragment_MembersInjector(
      Provider<AppUtil> appUtilProvider) {
    // Provider.get is called on every injectMembers call, never here.
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<DetectedVideosTabFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new DetectedVideosTabFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(DetectedVideosTabFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAppUtil(DetectedVideosTabFragment instance, AppUtil appUtil) {
    // Overwrites any earlier value. The fragment uses this field when its view is created, so
    // injection must happen before then.
    instance.appUtil = appUtil;
  }
}
