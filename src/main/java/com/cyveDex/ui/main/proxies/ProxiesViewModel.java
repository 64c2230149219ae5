/*
 * Mirrors CustomProxyController's proxy list, chosen proxy and on/off flag in observable fields
 * for data binding. start copies all three from the controller. Each setter writes to the
 * controller first and then updates the matching field, so the fields follow the stored state.
 * Until start runs, the fields keep their defaults.
 */
package com.cyveDex.ui.main.proxies;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.model.Proxy;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.scheduler.BaseSchedulers;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/** The proxies screen: the user's proxies, the one chosen, and whether downloads use it. */
@HiltViewModel
public class ProxiesViewModel extends ViewModel {
    private final CustomProxyController proxyController;

    private final BaseSchedulers baseSchedulers;

    private final ObservableField<List<Proxy>> proxiesList = new ObservableField<>();

    /**
     * Starts as Proxy.noProxy() and, like isProxyOn, keeps this default until start copies the
     * stored value.
     */
    private final ObservableField<Proxy> currentProxy = new ObservableField<>(Proxy.noProxy());

    private final ObservableField<Boolean> isProxyOn = new ObservableField<>(false);

    @Inject
    public ProxiesViewModel(CustomProxyController proxyController, BaseSchedulers baseSchedulers) {
        this.proxyController = proxyController;
        this.baseSchedulers = baseSchedulers;
    }

    public void start() {
        // The list, chosen proxy and flag are read fresh each call, so calling start again resyncs
        // every field.
        proxiesList.set(proxyController.getProxyList());
        currentProxy.set(proxyController.getCurrentProxy());
        isProxyOn.set(proxyController.isProxyOn());
    }

    public void stop() {
    }

    /** Chooses the proxy and turns proxies on. */
    public void setProxy(Proxy proxy) {
        proxyController.setCurrentProxy(proxy);
        currentProxy.set(proxy);
        // Choosing an empty proxy switches proxies off; any other proxy switches them on.
        toggleProxy(!proxy.isEmpty());
    }

    public void toggleProxy(boolean isOn) {
        // Reads the chosen proxy back from the controller. For example, toggleProxy(true) with an
        // empty current proxy gives on = true && false = false, and false is stored.
        boolean on = isOn && !proxyController.getCurrentProxy().isEmpty();
        proxyController.setIsProxyOn(on);
        isProxyOn.set(on);
    }

    public void addProxy(Proxy proxy) {
        proxyController.addUserProxy(proxy);
        // Reloads the list from the controller rather than appending, so the field holds exactly
        // what the controller keeps after the add.
        proxiesList.set(proxyController.getProxyList());
    }

    public void removeProxy(Proxy proxy) {
        proxyController.removeUserProxy(proxy);
        // Reloads all three fields, not only the list, so they match the controller after the
        // removal.
        start();
    }

    public ObservableField<List<Proxy>> getProxiesList() {
        return proxiesList;
    }

    public ObservableField<Proxy> getCurrentProxy() {
        return currentProxy;
    }

    public ObservableField<Boolean> isProxyOn() {
        return isProxyOn;
    }
}
