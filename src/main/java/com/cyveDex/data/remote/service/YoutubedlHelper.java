/*
 * Thin wrapper around YoutubeDlUtils that also carries the proxy-aware OkHttp client for callers
 * that need it; it keeps no other state.
 */
package com.cyveDex.data.remote.service;

import com.cyveDex.util.YoutubeDlUtils;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

/**
 * Asks youtube-dl for what a page holds. youtube-dl needs a runtime that is started with the app;
 * where it is missing nothing can be extracted and each call fails with the reason.
 */
public class YoutubedlHelper {
    private final OkHttpProxyClient okHttpProxyClient;

    public YoutubedlHelper(OkHttpProxyClient okHttpProxyClient) {
        this.okHttpProxyClient = okHttpProxyClient;
    }

    public boolean isAvailable() {
        return YoutubeDlUtils.isAvailable();
    }

    /** youtube-dl's JSON description of the page's video. */
    public String getVideoInfoJson(String url) {
        // The work and any failure come from YoutubeDlUtils.getInfo; nothing here catches or wraps
        // them.
        return YoutubeDlUtils.getInfo(url);
    }

    public OkHttpProxyClient getOkHttpProxyClient() {
        return okHttpProxyClient;
    }
}
