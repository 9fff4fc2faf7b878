package unnamed

import java.net.URI

/** URL checks for subscription addresses. */
object UrlChecks {
    /** An absolute http(s) URL with a host. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = URI(url.trim())
            (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) && !uri.host.isNullOrBlank()
        } catch (e: Exception) {
            false
        }
    }

    /** https, or plain http to this device (localhost / 127.0.0.1 / ::1). */
    @JvmStatic
    fun isSecureUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = URI(url.trim())
            uri.scheme.equals("https", true) ||
                (uri.scheme.equals("http", true) && uri.host in setOf("localhost", "127.0.0.1", "[::1]", "::1"))
        } catch (e: Exception) {
            false
        }
    }
}
