/*
 * The activity's component implements this, and Hilt_IAPDialogHolderActivity casts it to set the
 * fields once.
 */
package com.caldarel.hdvideoplayer.ui;

/**
 * Entry point that injects dependencies into a IAPDialogHolderActivity instance.
 */
public interface IAPDialogHolderActivity_GeneratedInjector {
  void injectIAPDialogHolderActivity(IAPDialogHolderActivity iAPDialogHolderActivity);
}
