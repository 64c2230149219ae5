/*
 * Fixed integer ids for the binding variables that this module's layouts declare, used when
 * setting a variable on a binding; DataBinderMapperImpl.InnerBrLookup maps the same numbers back
 * to names.
 */
package com.cyveDex;

/**
 * Ids of this module's layout variables, in name order, with 0 for _all ("every property"). Each
 * id equals the app-wide one in com.caldarel.hdvideoplayer.BR, so either class can be used to set
 * a variable on a binding of this module.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int browserMenuListener = 2;

  /**
   * Ids skip numbers, for example 3 between browserMenuListener (2) and dialog (4); each value
   * must stay equal to the app-wide id of the same name and must not be renumbered to close gaps.
   */
  public static final int dialog = 4;

  public static final int dialogListener = 5;

  public static final int download_candidate = 7;

  public static final int isChecked = 12;

  public static final int is_candidate_selected = 14;

  public static final int listener = 15;

  public static final int localVideo = 16;

  public static final int mainViewModel = 18;

  public static final int pageInfo = 22;

  public static final int proxiesListener = 27;

  public static final int proxy = 28;

  public static final int settingsViewModel = 29;

  public static final int suggestion = 31;

  public static final int tabListener = 32;

  public static final int title = 33;

  /**
   * videInfo (34) and videoInfo (35) are separate variables, so setting one leaves the other
   * unset.
   */
  public static final int videInfo = 34;

  public static final int videoInfo = 35;

  public static final int videoListener = 36;

  public static final int videoTabVModel = 37;

  public static final int viewModel = 38;

  public static final int webTab = 39;
}
