package com.belvetec.ang.dto;

import java.util.Map;

/**
 * A GET request for a URL's text: timeout in ms, optionally through the local SOCKS proxy on
 * proxyPort (0 = direct) with its user name and password, with a User-Agent and extra headers.
 */
public final class UrlContentRequest {
    public final String url;
    public final int timeout;
    public final int proxyPort;
    public final String proxyUsername;
    public final String proxyPassword;
    public final String userAgent;
    public final Map<String, String> headers;

    public UrlContentRequest(String url, int timeout, int proxyPort, String proxyUsername, String proxyPassword,
                             String userAgent, Map<String, String> headers) {
        this.url = url;
        this.timeout = timeout;
        this.proxyPort = proxyPort;
        this.proxyUsername = proxyUsername;
        this.proxyPassword = proxyPassword;
        this.userAgent = userAgent;
        this.headers = headers;
    }

    public UrlContentRequest(String url, int timeout, int proxyPort, String proxyUsername, String proxyPassword) {
        this(url, timeout, proxyPort, proxyUsername, proxyPassword, null, null);
    }

    /** The Kotlin-style default constructor: a set bit of mask (2 ... 6) takes that value's default. */
    @SuppressWarnings("unchecked")
    public UrlContentRequest(String url, int timeout, int proxyPort, String proxyUsername, String proxyPassword,
                             String userAgent, Object headers, int mask, Object marker) {
        this(url,
                (mask & 2) != 0 ? 15000 : timeout,
                (mask & 4) != 0 ? 0 : proxyPort,
                (mask & 8) != 0 ? null : proxyUsername,
                (mask & 16) != 0 ? null : proxyPassword,
                (mask & 32) != 0 ? null : userAgent,
                (mask & 64) != 0 ? null : (Map<String, String>) headers);
    }
}
