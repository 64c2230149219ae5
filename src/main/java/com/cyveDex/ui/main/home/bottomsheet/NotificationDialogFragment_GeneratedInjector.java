/*
 * The fragment's component implements this, and Hilt_NotificationDialogFragment calls it once, on
 * first attach.
 */
package com.cyveDex.ui.main.home.bottomsheet;

/**
 * Entry point that injects dependencies into a NotificationDialogFragment instance.
 */
public interface NotificationDialogFragment_GeneratedInjector {
  void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment);
}
