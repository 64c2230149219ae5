/*
 * Downloads an ad-server hosts list over the proxy-aware OkHttp client and parses it into a set of
 * lower-cased host names. fetchAdBlockHosts makes one blocking GET and passes the whole body text
 * to parseHosts, which works line by line.
 */
package com.cyveDex.data.remote;

import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a hosts list of ad servers ("0.0.0.0 ads.example.com" or one host a line, # starts a
 * comment) from the address the settings name.
 */
@Singleton
public class AdBlockHostsRemoteDataSource {
    private final OkHttpProxyClient okHttpProxyClient;

    @Inject
    public AdBlockHostsRemoteDataSource(OkHttpProxyClient okHttpProxyClient) {
        this.okHttpProxyClient = okHttpProxyClient;
    }

    public Set<String> fetchAdBlockHosts(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // Blocking call. Try-with-resources closes the response on every path, including the error
        // thrown below.
        try (Response response = okHttpProxyClient.getProxyOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx code or a missing body is reported as an IOException carrying the status
            // code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Ad hosts fetch failed: HTTP " + response.code());
            }
            return parseHosts(body.string());
        }
    }

    static Set<String> parseHosts(String text) throws IOException {
        Set<String> hosts = new HashSet<>();
        BufferedReader reader = new BufferedReader(new StringReader(text));
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            if (comment >= 0) {
                line = line.substring(0, comment);
            }
            String[] parts = line.trim().split("\\s+");
            String host = parts.length >= 2 ? parts[1] : parts[0];
            host = host.trim().toLowerCase(Locale.ROOT);
            // Drops empty entries, "localhost" and names without a dot. The set removes
            // duplicates.
            if (!host.isEmpty() && !host.equals("localhost") && host.contains(".")) {
                hosts.add(host);
            }
        }
        return hosts;
    }
}
