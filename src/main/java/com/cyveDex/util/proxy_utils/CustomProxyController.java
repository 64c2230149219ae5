/*
 * Reads and writes the proxy list, the chosen proxy and the on/off flag, all through
 * SharedPrefHelper, so no state is held in memory besides the injected helpers. The list is edited
 * by copying it, changing the copy and saving it back. getActiveProxy combines the flag and the
 * chosen proxy into the one downloads should use. The OkHttp client and the schedulers are only
 * passed through for other callers.
 */
package com.cyveDex.util.proxy_utils;

import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import javax.inject.Inject;

/**
 * The proxies the user entered and the one turned on. The choice is kept in the settings, so
 * every controller sees the same proxy.
 */
public class CustomProxyController {
    private final SharedPrefHelper sharedPrefHelper;

    private final BaseSchedulers baseSchedulers;

    private final OkHttpClient okHttpClient;

    @Inject
    public CustomProxyController(SharedPrefHelper sharedPrefHelper, BaseSchedulers baseSchedulers,
            OkHttpClient okHttpClient) {
        this.sharedPrefHelper = sharedPrefHelper;
        this.baseSchedulers = baseSchedulers;
        this.okHttpClient = okHttpClient;
    }

    public List<Proxy> getProxyList() {
        return new ArrayList<>(sharedPrefHelper.getUserProxyList());
    }

    /**
     * Removing first moves an existing equal proxy (as judged by Proxy.equals) to the end, instead
     * of listing it twice.
     */
    public void addUserProxy(Proxy proxy) {
        List<Proxy> proxies = getProxyList();
        proxies.remove(proxy);
        proxies.add(proxy);
        sharedPrefHelper.saveUserProxyList(proxies);
    }

    public void removeUserProxy(Proxy proxy) {
        List<Proxy> proxies = getProxyList();
        proxies.remove(proxy);
        sharedPrefHelper.saveUserProxyList(proxies);
        // Resetting the choice keeps it from pointing at a proxy that is no longer listed.
        if (proxy.equals(getCurrentProxy())) {
            setCurrentProxy(Proxy.noProxy());
        }
    }

    public Proxy getCurrentProxy() {
        return sharedPrefHelper.getCurrentProxy();
    }

    public void setCurrentProxy(Proxy proxy) {
        sharedPrefHelper.setCurrentProxy(proxy);
    }

    public boolean isProxyOn() {
        return sharedPrefHelper.getIsProxyOn();
    }

    public void setIsProxyOn(boolean isOn) {
        sharedPrefHelper.setIsProxyOn(isOn);
    }

    /** The proxy downloads go through: the current one when proxies are on, else none. */
    public Proxy getActiveProxy() {
        Proxy proxy = getCurrentProxy();
        // Example: the flag is on but the current proxy is empty, so this returns null and callers
        // connect directly. The stored choice is kept while the flag is off.
        if (isProxyOn() && proxy != null && !proxy.isEmpty()) {
            return proxy;
        }
        return null;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public BaseSchedulers getBaseSchedulers() {
        return baseSchedulers;
    }
}
