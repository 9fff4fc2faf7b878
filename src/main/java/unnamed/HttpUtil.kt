/*
 * Fetches a URL as text with per-request timeouts, routed through a local SOCKS port when one is
 * given, and turns every failure into null.
 */
package unnamed

import com.belvetec.ang.dto.UrlContentRequest
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import java.util.concurrent.TimeUnit

/** HTTP GET of a text resource, directly or through the core's local SOCKS inbound. */
object HttpUtil {
    /** The body of a successful answer, or null on any failure (logged). */
    @JvmStatic
    fun fetchContent(request: UrlContentRequest): String? {
        return try {
            // newBuilder shares the base client's connection pool and dispatcher, so
            // HttpClient.close also cancels and evicts these calls; a timeout of 8000 gives 8 s
            // each for the whole call, connect and read.
            val builder = HttpClient.base().newBuilder()
                .callTimeout(request.timeout.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(request.timeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(request.timeout.toLong(), TimeUnit.MILLISECONDS)
            // A port of 0 or less means a direct connection.
            if (request.proxyPort > 0) {
                builder.proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", request.proxyPort)))
                if (!request.username.isNullOrEmpty()) {
                    // OkHttp hands SOCKS credentials to the JDK's default authenticator.
                    val user = request.username
                    val pass = request.password.orEmpty().toCharArray()
                    // The default authenticator is process-wide; it answers only when the
                    // requesting port is this proxy port and returns null for anything else.
                    java.net.Authenticator.setDefault(object : java.net.Authenticator() {
                        override fun getPasswordAuthentication(): PasswordAuthentication? =
                            if (requestingPort == request.proxyPort) PasswordAuthentication(user, pass) else null
                    })
                    builder.proxyAuthenticator(Authenticator.NONE)
                }
            }
            val http = Request.Builder().url(request.url)
            request.userAgent?.let { http.header("User-Agent", it) }
            request.headers?.forEach { (k, v) -> http.header(k, v) }
            // use closes the response; a non-2xx answer is logged with its code and yields null.
            builder.build().newCall(http.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else {
                    AppLogger.log(5, "org.kxant.kbkovpn", "HttpUtil: ${request.url} answered ${response.code}", null)
                    null
                }
            }
        } catch (e: Exception) {
            AppLogger.log(6, "org.kxant.kbkovpn", "HttpUtil: failed to fetch ${request.url}", e)
            null
        }
    }
}
