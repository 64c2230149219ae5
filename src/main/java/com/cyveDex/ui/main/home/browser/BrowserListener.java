/*
 * None of the methods take arguments or return a value, so an implementer acts on whichever tab it
 * treats as current.
 */
package com.cyveDex.ui.main.home.browser;

/** The browser tab's toolbar buttons. */
public interface BrowserListener {
    void onBrowserMenuClicked();

    void onBrowserReloadClicked();

    void onBrowserStopClicked();

    void onBrowserBackClicked();

    void onBrowserForwardClicked();
}
