/*
 * inject() casts the activity's component to this interface and calls its single method, so the
 * component must implement it.
 */
package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases;

/**
 * Entry point that injects dependencies into a IAPActivityNew instance.
 */
public interface IAPActivityNew_GeneratedInjector {
  void injectIAPActivityNew(IAPActivityNew iAPActivityNew);
}
