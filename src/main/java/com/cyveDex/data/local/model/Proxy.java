/*
 * Immutable proxy settings whose constructor turns every null argument into an empty string, so
 * the getters never return null. Equality and hashing use only id, host and port.
 */
package com.cyveDex.data.local.model;

import java.util.Objects;

/**
 * A proxy the user can send the downloader's traffic through. The empty proxy (no host) stands
 * for a direct connection.
 */
public class Proxy {
    private final String id;

    private final String host;

    private final String port;

    private final String user;

    private final String password;

    private final String countryCode;

    public Proxy(String id, String host, String port, String user, String password,
            String countryCode) {
        this.id = id == null ? "" : id;
        this.host = host == null ? "" : host;
        this.port = port == null ? "" : port;
        this.user = user == null ? "" : user;
        this.password = password == null ? "" : password;
        // Because of these defaults, noProxy() and new Proxy(null, null, null, null, null, null)
        // build equal objects.
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public static Proxy noProxy() {
        return new Proxy("", "", "", "", "", "");
    }

    public boolean isEmpty() {
        // Only the host decides emptiness, so a proxy with port "8080" but no host still counts as
        // empty.
        return host.isEmpty();
    }

    public String getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Proxy)) {
            return false;
        }
        Proxy proxy = (Proxy) o;
        // user, password and countryCode are ignored here, so two proxies that differ only in
        // credentials are equal and collapse into one entry in a HashSet.
        return id.equals(proxy.id) && host.equals(proxy.host) && port.equals(proxy.port);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal proxies always produce equal
        // hash codes.
        return Objects.hash(id, host, port);
    }
}
