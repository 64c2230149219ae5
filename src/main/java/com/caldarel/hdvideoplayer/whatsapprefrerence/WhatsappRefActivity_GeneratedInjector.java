/*
 * Declares the one call that fills a WhatsappRefActivity's injected members from the dependency
 * graph.
 */
package com.caldarel.hdvideoplayer.whatsapprefrerence;

/**
 * Entry point that injects dependencies into a WhatsappRefActivity instance.
 */
public interface WhatsappRefActivity_GeneratedInjector {
  void injectWhatsappRefActivity(WhatsappRefActivity whatsappRefActivity);
}
