package unnamed

import android.util.Base64
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * Subscription import and update: adds a subscription for a URL, downloads a subscription's
 * content and stores the configs it holds (via [SubscriptionActions.importBatch]).
 */
object SubscriptionImporter {
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    /**
     * Adds a subscription for [url] named [label] (the URL's host when blank) unless one with that
     * URL exists; with [update] its content is downloaded at once. Returns (configs imported,
     * failures).
     */
    @JvmStatic
    fun importFromUrl(url: String, label: String?, update: Boolean): Pair<Int, Int> {
        val existing = MmkvManager.decodeSubscriptions().firstOrNull { it.subscription.url == url }
        if (existing != null) return 0 to 0
        val name = label?.takeIf { it.isNotBlank() }
            ?: runCatching { URI(url).host }.getOrNull() ?: url
        val id = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = name, url = url))
        if (!update) return 0 to 0
        val result = updateSubscription(SubscriptionCache(id, MmkvManager.decodeSubscription(id)!!))
        return result.configCount to result.failureCount
    }

    /** Downloads the subscription and replaces its servers with the configs found. */
    @JvmStatic
    fun updateSubscription(cache: SubscriptionCache): SubscriptionUpdateResult {
        val item = cache.subscription
        if (!item.enabled || item.url.isBlank()) return SubscriptionUpdateResult(skipCount = 1)
        return try {
            val text = download(item.url)
            val count = (SubscriptionActions.importBatch(text, cache.guid, false).first as Int)
            item.lastUpdated = System.currentTimeMillis()
            MmkvManager.saveSubscription(cache.guid, item)
            if (count > 0) SubscriptionUpdateResult(configCount = count, successCount = 1)
            else SubscriptionUpdateResult(failureCount = 1)
        } catch (e: Exception) {
            AppLogger.log(6, "org.kxant.kbkovpn", "Subscription update failed: ${item.remarks}", e)
            SubscriptionUpdateResult(failureCount = 1)
        }
    }

    /** Updates every subscription. */
    @JvmStatic
    fun updateAll(): SubscriptionUpdateResult =
        MmkvManager.decodeSubscriptions().fold(SubscriptionUpdateResult()) { acc, c -> acc + updateSubscription(c) }

    private fun download(url: String): String {
        val request = Request.Builder().url(url).header("User-Agent", "kbkovpn").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            return response.body?.string().orEmpty()
        }
    }
}

/** Import of config text: share links (one a line, optionally base64-wrapped) or a JSON config. */
object SubscriptionActions {
    /**
     * Imports [text]: subscription URLs (http/https lines) are added as subscriptions, the configs
     * (share links, optionally base64-wrapped, or a JSON config) are stored under subscription
     * [subId]; without [append] the subscription's previous servers are removed first. Returns
     * (configs stored, subscriptions added).
     */
    @JvmStatic
    fun importBatch(text: String?, subId: String?, append: Boolean): ResolvedPair {
        if (text.isNullOrBlank()) return ResolvedPair(0, 0)
        val sub = subId.orEmpty()
        val lines = text.trim().lines().map { it.trim() }
        val urls = lines.filter { it.startsWith("https://") || it.startsWith("http://") }
        var subscriptions = 0
        for (url in urls) {
            if (MmkvManager.decodeSubscriptions().none { it.subscription.url == url }) {
                SubscriptionImporter.importFromUrl(url, null, false)
                subscriptions++
            }
        }
        val rest = if (urls.isEmpty()) text.trim() else lines.filterNot { it in urls }.joinToString("\n")
        val profiles = if (rest.isBlank()) emptyList() else parse(rest)
        if (profiles.isNotEmpty() && !append) {
            for (guid in MmkvManager.decodeServerList(sub)) MmkvManager.removeServer(guid)
        }
        for (p in profiles) {
            p.subscriptionId = sub
            val guid = MmkvManager.saveServerConfig(null, p)
            ShareLinkParser.rawConfigs.remove(p)?.let { MmkvManager.configStore().encode(guid, it) }
        }
        return ResolvedPair(profiles.size, subscriptions)
    }

    fun parse(text: String): List<ProfileItem> {
        if (text.startsWith("{")) return listOfNotNull(ShareLinkParser.parseJson(text))
        val direct = text.lines().mapNotNull { ShareLinkParser.parse(it.trim()) }
        if (direct.isNotEmpty()) return direct
        val decoded = ShareLinkParser.decodeBase64(text) ?: return emptyList()
        if (decoded.trim().startsWith("{")) return listOfNotNull(ShareLinkParser.parseJson(decoded.trim()))
        return decoded.lines().mapNotNull { ShareLinkParser.parse(it.trim()) }
    }
}

/** Share links: vmess (base64 JSON), vless, trojan, ss, socks, hysteria2/hy2. */
object ShareLinkParser {
    /** The JSON text of custom profiles parsed but not yet stored. */
    internal val rawConfigs = java.util.IdentityHashMap<ProfileItem, String>()

    fun decodeBase64(text: String): String? {
        val clean = text.trim().replace("\n", "").replace("\r", "")
        for (flags in intArrayOf(Base64.DEFAULT, Base64.URL_SAFE or Base64.NO_WRAP)) {
            try {
                return String(Base64.decode(clean, flags), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                // try the next alphabet
            }
        }
        return null
    }

    private fun dec(s: String?): String = if (s == null) "" else URLDecoder.decode(s, "UTF-8")

    private fun query(uri: URI): Map<String, String> =
        uri.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to dec(it.substringAfter('=')) }

    fun parse(line: String): ProfileItem? {
        if (line.isEmpty() || !line.contains("://")) return null
        val scheme = line.substringBefore("://").lowercase()
        return try {
            when (scheme) {
                "vmess" -> parseVmess(line)
                "vless" -> parseUri(line, ConfigType.VLESS)
                "trojan" -> parseUri(line, ConfigType.TROJAN)
                "ss" -> parseShadowsocks(line)
                "socks", "socks4", "socks5" -> parseUri(line, ConfigType.SOCKS)
                "hysteria2", "hy2" -> parseUri(line, ConfigType.HYSTERIA2)
                else -> null
            }
        } catch (e: Exception) {
            AppLogger.log(5, "org.kxant.kbkovpn", "Share link not parsed: $scheme", e)
            null
        }
    }

    private fun parseUri(line: String, type: ConfigType): ProfileItem? {
        val uri = URI(line)
        val address = uri.host ?: return null
        val q = query(uri)
        val user = dec(uri.rawUserInfo)
        return ProfileItem.create(type).apply {
            remarks = dec(uri.rawFragment).ifBlank { address }
            server = address
            serverPort = uri.port.takeIf { it > 0 }?.toString()
            if (type == ConfigType.SOCKS && user.contains(':')) {
                username = user.substringBefore(':')
                password = user.substringAfter(':')
            } else if (user.isNotEmpty()) {
                password = user
            }
            network = q["type"] ?: "tcp"
            security = q["security"] ?: if (type == ConfigType.TROJAN || type == ConfigType.HYSTERIA2) "tls" else null
            sni = q["sni"] ?: q["peer"]
            alpn = q["alpn"]
            fingerPrint = q["fp"]
            publicKey = q["pbk"]
            shortId = q["sid"]
            spiderX = q["spx"]
            host = q["host"]
            path = q["path"]
            serviceName = q["serviceName"]
            headerType = q["headerType"]
            obfs = q["obfs"]
            obfsPassword = q["obfs-password"]
            method = q["encryption"]
            insecure = q["insecure"]?.let { it == "1" || it == "true" } ?: q["allowInsecure"]?.let { it == "1" || it == "true" }
        }
    }

    private fun parseShadowsocks(line: String): ProfileItem? {
        val remarks = dec(line.substringAfter('#', "")).takeIf { it.isNotEmpty() }
        var body = line.removePrefix("ss://").substringBefore('#')
        if (!body.contains('@')) body = decodeBase64(body.substringBefore('?')) ?: return null
        val cred = body.substringBeforeLast('@')
        val hostPort = body.substringAfterLast('@').substringBefore('?').substringBefore('/')
        val plain = if (cred.contains(':')) dec(cred) else decodeBase64(dec(cred)) ?: return null
        val server = hostPort.substringBeforeLast(':').removePrefix("[").removeSuffix("]")
        return ProfileItem.create(ConfigType.SHADOWSOCKS).apply {
            this.remarks = remarks ?: server
            this.server = server
            serverPort = hostPort.substringAfterLast(':')
            method = plain.substringBefore(':')
            password = plain.substringAfter(':')
        }
    }

    private fun parseVmess(line: String): ProfileItem? {
        val json = decodeBase64(line.removePrefix("vmess://")) ?: return null
        val o = JsonParser.parseString(json).asJsonObject
        fun s(k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
        return ProfileItem.create(ConfigType.VMESS).apply {
            server = s("add") ?: return null
            remarks = s("ps") ?: server.orEmpty()
            serverPort = s("port")
            password = s("id")
            method = s("scy") ?: "auto"
            network = s("net") ?: "tcp"
            headerType = s("type")
            host = s("host")
            path = s("path")
            security = s("tls")
            sni = s("sni")
            alpn = s("alpn")
            fingerPrint = s("fp")
        }
    }

    private fun enc(s: String): String = java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    /**
     * The share link of a stored profile (the inverse of [parse]); a custom profile gives its
     * JSON text. Null for types without a link form.
     */
    fun toShareLink(guid: String, p: ProfileItem): String? {
        val server = p.server.orEmpty()
        val host = if (server.contains(':') && !server.startsWith("[")) "[$server]" else server
        val port = p.serverPort.orEmpty()
        val name = "#" + enc(p.remarks)
        fun query(vararg pairs: Pair<String, String?>): String =
            pairs.filter { !it.second.isNullOrEmpty() }.joinToString("&") { it.first + "=" + enc(it.second!!) }
                .let { if (it.isEmpty()) "" else "?$it" }
        return when (p.configType) {
            ConfigType.VMESS -> {
                val o = com.google.gson.JsonObject().apply {
                    addProperty("v", "2"); addProperty("ps", p.remarks); addProperty("add", server)
                    addProperty("port", port); addProperty("id", p.password.orEmpty())
                    addProperty("scy", p.method ?: "auto"); addProperty("net", p.network ?: "tcp")
                    addProperty("type", p.headerType.orEmpty()); addProperty("host", p.host.orEmpty())
                    addProperty("path", p.path.orEmpty()); addProperty("tls", p.security.orEmpty())
                    addProperty("sni", p.sni.orEmpty()); addProperty("alpn", p.alpn.orEmpty())
                    addProperty("fp", p.fingerPrint.orEmpty())
                }
                "vmess://" + Base64.encodeToString(o.toString().toByteArray(), Base64.NO_WRAP)
            }
            ConfigType.VLESS, ConfigType.TROJAN -> {
                val scheme = if (p.configType == ConfigType.VLESS) "vless" else "trojan"
                "$scheme://${enc(p.password.orEmpty())}@$host:$port" + query(
                    "type" to p.network, "security" to p.security, "sni" to p.sni, "alpn" to p.alpn,
                    "fp" to p.fingerPrint, "pbk" to p.publicKey, "sid" to p.shortId, "spx" to p.spiderX,
                    "host" to p.host, "path" to p.path, "serviceName" to p.serviceName,
                    "headerType" to p.headerType, "encryption" to p.method,
                ) + name
            }
            ConfigType.SHADOWSOCKS -> {
                val cred = Base64.encodeToString("${p.method}:${p.password}".toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
                "ss://$cred@$host:$port$name"
            }
            ConfigType.SOCKS -> {
                val user = if (p.username.isNullOrEmpty()) "" else enc("${p.username}:${p.password.orEmpty()}") + "@"
                "socks://$user$host:$port$name"
            }
            ConfigType.HYSTERIA2 -> "hysteria2://${enc(p.password.orEmpty())}@$host:$port" + query(
                "sni" to p.sni, "alpn" to p.alpn, "obfs" to p.obfs, "obfs-password" to p.obfsPassword,
                "insecure" to if (p.insecure == true) "1" else null,
            ) + name
            ConfigType.CUSTOM -> MmkvManager.configStore().decodeString(guid)
            else -> null
        }
    }

    /** A full JSON config is kept as a custom profile (its text in the raw-config store). */
    fun parseJson(text: String): ProfileItem? {
        val o = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            return null
        }
        if (!o.has("outbounds") && !o.has("inbounds")) return null
        val name = o.get("remarks")?.takeIf { it.isJsonPrimitive }?.asString ?: "custom"
        return ProfileItem.create(ConfigType.CUSTOM).apply {
            remarks = name
            description = text.length.toString() + " B JSON"
        }.also { rawConfigs[it] = text }
    }
}
