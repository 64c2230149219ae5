/*
 * Implemented by the proxies screen: onProxyClicked gets the tapped view and its proxy, and
 * onProxyToggle gets the new switch state.
 */
package com.cyveDex.ui.component.adapter;

import android.view.View;

import com.cyveDex.data.local.model.Proxy;

/** The proxies screen's clicks: a proxy chosen, and proxies turned on or off. */
public interface ProxiesListener {
    void onProxyClicked(View view, Proxy proxy);

    void onProxyToggle(boolean isChecked);
}
