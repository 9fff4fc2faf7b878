package com.belvetec.ang.dto

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One HTTP GET: url, timeout, local SOCKS proxy port (0 = direct) with its user and password, a
 * User-Agent and extra headers. Java calls the Kotlin "$default" constructor shape
 * `(7 values, mask, marker)`; javac cannot call the compiler's synthetic one, so it is written
 * out, and the primary constructor has no defaults.
 */
data class UrlContentRequest(
    val url: String,
    val timeout: Int,
    val proxyPort: Int,
    val username: String?,
    val password: String?,
    val userAgent: String?,
    val headers: Map<String, String>?,
) {
    constructor(url: String, timeout: Int, proxyPort: Int, username: String?, password: String?) :
        this(url, timeout, proxyPort, username, password, null, null)

    constructor(url: String, timeout: Int) : this(url, timeout, 0, null, null, null, null)

    /** Bit i of mask set = take the default of the (i+1)-th property instead of the value given. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        url: String, timeout: Int, proxyPort: Int, username: String?, password: String?,
        userAgent: String?, headers: Map<String, String>?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        url,
        if (mask and 2 != 0) 15000 else timeout,
        if (mask and 4 != 0) 0 else proxyPort,
        if (mask and 8 != 0) null else username,
        if (mask and 16 != 0) null else password,
        if (mask and 32 != 0) null else userAgent,
        if (mask and 64 != 0) null else headers,
    )
}
