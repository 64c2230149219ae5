/*
 * Gives each data-binding variable name a fixed integer id, shared by every binding class of the
 * app and its modules, so a binding set by id reaches the right variable.
 */
package com.caldarel.hdvideoplayer;

/**
 * Ids of the layout variables of the app and its modules, in name order, with 0 for _all ("every
 * property"). The values are the ones DataBinderMapperImpl.InnerBrLookup maps back to names, and
 * the app's binding classes compare against them as literals (38 is viewModel), so these numbers
 * must stay as they are.
 */
public class BR {
  /**
   * Zero is reserved: a property-change notification with this id tells observers that every
   * bindable property may have changed, so no variable can use 0.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int browserMenuListener = 2;

  public static final int clickListener = 3;

  public static final int dialog = 4;

  public static final int dialogListener = 5;

  public static final int downloadId = 6;

  public static final int download_candidate = 7;

  public static final int historyId = 8;

  public static final int historyItem = 9;

  public static final int historyListener = 10;

  public static final int isAdLoaded = 11;

  public static final int isChecked = 12;

  public static final int isRegular = 13;

  public static final int is_candidate_selected = 14;

  public static final int listener = 15;

  public static final int localVideo = 16;

  /**
   * mainVModel and mainViewModel are separate variables with ids 17 and 18; setting one never
   * binds a layout that declares the other.
   */
  public static final int mainVModel = 17;

  public static final int mainViewModel = 18;

  public static final int modelPlayBackSpeed = 19;

  public static final int modelPlayerTopFeatures = 20;

  public static final int nativeAd = 21;

  public static final int pageInfo = 22;

  public static final int productDetails = 23;

  public static final int progressInfo = 24;

  public static final int progressListener = 25;

  public static final int property = 26;

  public static final int proxiesListener = 27;

  public static final int proxy = 28;

  public static final int settingsViewModel = 29;

  public static final int speed = 30;

  public static final int suggestion = 31;

  public static final int tabListener = 32;

  public static final int title = 33;

  /**
   * videInfo (34) and videoInfo (35) are also distinct, and each is matched only by layouts that
   * declare that exact name.
   */
  public static final int videInfo = 34;

  public static final int videoInfo = 35;

  public static final int videoListener = 36;

  public static final int videoTabVModel = 37;

  public static final int viewModel = 38;

  public static final int webTab = 39;
}
