/*
 * A Hilt component implements this method to fill PlayerVideoActivity's @Inject members.
 */
package com.caldarel.hdvideoplayer.ui.player;

/**
 * Entry point that injects dependencies into a PlayerVideoActivity instance.
 */
public interface PlayerVideoActivity_GeneratedInjector {
  void injectPlayerVideoActivity(PlayerVideoActivity playerVideoActivity);
}
