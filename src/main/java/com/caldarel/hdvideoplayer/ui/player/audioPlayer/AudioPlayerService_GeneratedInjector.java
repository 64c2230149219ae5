/*
 * Declares the hook a Hilt component implements to fill an AudioPlayerService's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer;

/**
 * Entry point that injects dependencies into a AudioPlayerService instance.
 */
public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
