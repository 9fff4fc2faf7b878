package unnamed

import android.util.Base64
import com.belvetec.ang.dto.entities.ProfileItem
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * The project's link helpers. The code reaches one Utils object under several names (UriCodec,
 * UriStrings, StringChecks, KeyFormat, UriHosts ...); each name below forwards to [LinkText].
 */
object LinkText {
    /** Replaces characters java.net.URI rejects (spaces, |, quotes) in a share link. */
    fun normalize(link: String): String = buildString {
        for (c in link.trim()) {
            when (c) {
                ' ' -> append("%20")
                '|' -> append("%7C")
                '"' -> append("%22")
                '<' -> append("%3C")
                '>' -> append("%3E")
                '`' -> append("%60")
                '^' -> append("%5E")
                '{' -> append("%7B")
                '}' -> append("%7D")
                '\\' -> append("%5C")
                else -> append(c)
            }
        }
    }

    fun decode(text: String?): String = try {
        URLDecoder.decode(text.orEmpty(), "UTF-8")
    } catch (e: IllegalArgumentException) {
        text.orEmpty()
    }

    fun encode(text: String?): String = URLEncoder.encode(text.orEmpty(), "UTF-8").replace("+", "%20")

    /** Base64 (standard or URL-safe, padding optional) to UTF-8 text; "" when it is not base64. */
    fun decodeBase64(text: String?): String {
        val clean = text.orEmpty().trim().replace("\n", "").replace("\r", "")
        if (clean.isEmpty()) return ""
        for (flags in intArrayOf(Base64.NO_WRAP, Base64.NO_WRAP or Base64.URL_SAFE)) {
            try {
                return String(Base64.decode(clean, flags), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                // next alphabet
            }
        }
        return ""
    }

    fun parseIntOrDefault(default: Int, text: String?): Int = text?.trim()?.toIntOrNull() ?: default

    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** The host of a URI without IPv6 brackets; "" when it has none. */
    fun hostOf(uri: URI): String = uri.host.orEmpty().removePrefix("[").removeSuffix("]")
}

object UriCodec {
    @JvmStatic fun normalizeUri(link: String): String = LinkText.normalize(link)
    @JvmStatic fun urlDecode(text: String?): String = LinkText.decode(text)
    @JvmStatic fun urlEncode(text: String?): String = LinkText.encode(text)
    @JvmStatic fun decodeBase64(text: String?): String = LinkText.decodeBase64(text)
    @JvmStatic fun parseIntOrDefault(default: Int, text: String?): Int = LinkText.parseIntOrDefault(default, text)
}

object UriStrings {
    @JvmStatic fun normalize(link: String): String = LinkText.normalize(link)
    @JvmStatic fun decode(text: String?): String = LinkText.decode(text)
}

object StringChecks {
    @JvmStatic fun encode(text: String?): String = LinkText.encode(text)
    @JvmStatic fun hasText(text: String?): Boolean = LinkText.hasText(text)
}

object KeyFormat {
    @JvmStatic fun encode(text: String?): String = LinkText.encode(text)
}

object UriHosts {
    @JvmStatic fun hostOf(uri: URI): String = LinkText.hostOf(uri)
}

object NetworkTypes {
    /** The transport named [name] (case-insensitive); TCP when unknown or empty. */
    @JvmStatic
    fun parseProtocol(name: String?): NetworkType =
        NetworkType.entries.firstOrNull { it.type.equals(name?.trim(), ignoreCase = true) } ?: NetworkType.TCP
}

object ValueHelpers {
    @JvmStatic fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    /** Compose's KeyEvent.type as its int: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
    @JvmStatic fun eventType(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/**
 * Share-link codecs: the base every parser object extends (ProxyUriParser casts its receivers to
 * ProfileLinkParser). Hysteria2Parser and [ProfileUrlParser] give [parseProfile] its bodies; the
 * other schemes are read in ProxyUriParser itself.
 */
open class ProfileLinkParser {
    @Throws(URISyntaxException::class)
    open fun parseProfile(str: String): ProfileItem? = null
}

open class ProfileUriCodec : ProfileLinkParser() {
    companion object {
        /** The query of [uri] as decoded key/value pairs, in order. */
        @JvmStatic
        fun parseQueryParams(uri: URI): LinkedHashMap<String, String> {
            val result = LinkedHashMap<String, String>()
            for (part in uri.rawQuery.orEmpty().split('&')) {
                if (part.isEmpty()) continue
                result[LinkText.decode(part.substringBefore('='))] = LinkText.decode(part.substringAfter('=', ""))
            }
            return result
        }

        /** Sets the transport and TLS fields a share-link query carries. */
        @JvmStatic
        fun applyQueryParams(profile: ProfileItem, params: Map<String, String>) {
            profile.network = params["type"] ?: "tcp"
            params["headerType"]?.let { profile.headerType = it }
            params["host"]?.let { profile.host = it }
            params["path"]?.let { profile.path = it }
            params["seed"]?.let { profile.seed = it }
            params["serviceName"]?.let { profile.serviceName = it }
            params["mode"]?.let { profile.mode = it }
            params["security"]?.let { profile.security = it }
            params["sni"]?.let { profile.sni = it }
            params["alpn"]?.let { profile.alpn = it }
            params["fp"]?.let { profile.fingerPrint = it }
            params["pbk"]?.let { profile.publicKey = it }
            params["sid"]?.let { profile.shortId = it }
            params["spx"]?.let { profile.spiderX = it }
            (params["allowInsecure"] ?: params["insecure"])?.let { profile.insecure = it == "1" || it == "true" }
        }

        /** scheme://userInfo@host:port?query#remarks for [profile]. */
        @JvmStatic
        fun buildShareUri(profile: ProfileItem, userInfo: String?, params: Map<String, String>): String {
            val scheme = when (profile.configType) {
                ConfigType.VMESS -> "vmess"
                ConfigType.VLESS -> "vless"
                ConfigType.TROJAN -> "trojan"
                ConfigType.SHADOWSOCKS -> "ss"
                ConfigType.SOCKS -> "socks"
                ConfigType.HTTP -> "http"
                ConfigType.WIREGUARD -> "wireguard"
                ConfigType.HYSTERIA2 -> "hysteria2"
                ConfigType.MASQUE -> "masque"
                else -> profile.configType.name.lowercase()
            }
            val server = profile.server.orEmpty()
            val host = if (server.contains(':') && !server.startsWith("[")) "[$server]" else server
            val user = if (userInfo.isNullOrEmpty()) "" else LinkText.encode(userInfo) + "@"
            val query = params.entries.joinToString("&") { TaggedFunction(20.toByte()).invoke(ResolvedPair(it.key, it.value)) as String }
            return "$scheme://$user$host:${profile.serverPort.orEmpty()}" +
                (if (query.isEmpty()) "" else "?$query") + "#" + LinkText.encode(profile.remarks)
        }
    }
}

/** The trojan parser's base (EmptyInputFilter): the codec with the default parse. */
open class BaseFilter : ProfileUriCodec()

/**
 * The socks://, socks4://, socks5:// and http:// parser's base (SocksParser, HttpParser):
 * scheme://[user:password@ or base64(user:password)@]host:port#remarks; http gives an HTTP server.
 */
open class ProfileUrlParser : ProfileUriCodec() {
    @Throws(URISyntaxException::class)
    override fun parseProfile(str: String): ProfileItem? {
        val uri = URI(LinkText.normalize(str))
        if (uri.port <= 0) return null
        val type = if (uri.scheme.equals("http", ignoreCase = true)) ConfigType.HTTP else ConfigType.SOCKS
        return ProfileItem.create(type).apply {
            remarks = LinkText.decode(uri.rawFragment).ifEmpty { "none" }
            server = LinkText.hostOf(uri)
            serverPort = uri.port.toString()
            val user = uri.rawUserInfo?.let { LinkText.decode(it) }.orEmpty()
            val credentials = if (user.contains(':')) user else LinkText.decodeBase64(user)
            if (credentials.contains(':')) {
                username = credentials.substringBefore(':')
                password = credentials.substringAfter(':')
            }
        }
    }
}

/** The parser objects SwitchProvider binds to each scheme (their bodies run in ProxyUriParser). */
object VmessParser : ProfileUriCodec()
object ShadowsocksParser : ProfileUriCodec()
object SocksParser : ProfileUrlParser()
object HttpParser : ProfileUrlParser()
object VlessParser : ProfileUriCodec()
object WireguardParser : ProfileUriCodec()
object MasqueParser : ProfileUriCodec()
