/*
 * Writes VideoFragment's three injected fields from providers given at construction. injectMembers
 * asks each provider in turn, in the order intentUtil, fileUtil, appUtil, and passes each value to
 * a static setter. The setters can also be called one at a time. Nothing here checks the values
 * for null.
 */
package com.cyveDex.ui.main.video;

import com.cyveDex.util.AppUtil;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.IntentUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets VideoFragment.intentUtil, VideoFragment.fileUtil, VideoFragment.appUtil, fetching each value
 * from its provider on every injectMembers call.
 */
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  public VideoFragment_MembersInjector(
      Provider<IntentUtil> intentUtilProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    this.intentUtilProvider = intentUtilProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.appUtilProvider = appUtilProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static MembersInjector<VideoFragment> create(
      Provider<IntentUtil> intentUtilProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    return new VideoFragment_MembersInjector(intentUtilProvider, fileUtilProvider, appUtilProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Whether each get returns a shared or a new object depends on the provider's scope, not on
    // this class.
    injectIntentUtil(instance, intentUtilProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectIntentUtil(VideoFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectFileUtil(VideoFragment instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }

  public static void injectAppUtil(VideoFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
