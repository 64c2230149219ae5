/*
 * Builds the client on each call from CustomProxyController's active proxy. With no active proxy
 * it returns the injected client itself. Otherwise newBuilder derives a client that shares the
 * base client's connection pool and dispatcher but routes through an HTTP proxy. When a user name
 * is set, it also adds Basic proxy credentials.
 */
package com.cyveDex.util.proxy_utils;

import com.cyveDex.data.local.model.Proxy;

import java.net.InetSocketAddress;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import javax.inject.Inject;

/**
 * Hands out the HTTP client the downloader's requests go through: the app's client, sent through
 * the user's proxy (with its login) while proxies are on.
 */
public class OkHttpProxyClient {
    private final OkHttpClient okHttpClient;

    private final CustomProxyController proxyController;

    @Inject
    public OkHttpProxyClient(OkHttpClient okHttpClient, CustomProxyController proxyController) {
        this.okHttpClient = okHttpClient;
        this.proxyController = proxyController;
    }

    public OkHttpClient getProxyOkHttpClient() {
        Proxy proxy = proxyController.getActiveProxy();
        if (proxy == null) {
            return okHttpClient;
        }
        int port;
        try {
            // A port that is not a whole number, such as "80a", makes requests go out without a
            // proxy.
            port = Integer.parseInt(proxy.getPort());
        } catch (NumberFormatException e) {
            return okHttpClient;
        }
        OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.getHost(), port)));
        if (!proxy.getUser().isEmpty()) {
            String credential = Credentials.basic(proxy.getUser(), proxy.getPassword());
            // OkHttp calls this only when the proxy answers 407, and it then retries the request
            // with the header returned here.
            builder.proxyAuthenticator((route, response) -> response.request().newBuilder()
                    .header("Proxy-Authorization", credential)
                    .build());
        }
        return builder.build();
    }

    public CustomProxyController getProxyController() {
        return proxyController;
    }
}
