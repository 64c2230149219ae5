/*
 * A Hilt component implements this method to fill AudioPlayerFragment's @Inject members.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer;

/**
 * Entry point that injects dependencies into a AudioPlayerFragment instance.
 */
public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
