package unnamed

import android.util.Base64
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.VmessQRCode
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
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
     * URL exists; its content is downloaded by [updateSubscription]. Returns (configs imported,
     * subscriptions added) as importBatch counts them: (0, 1) for a new URL, (0, 0) for a known one.
     */
    @JvmStatic
    fun importFromUrl(url: String, label: String?, @Suppress("UNUSED_PARAMETER") append: Boolean): Pair<Int, Int> {
        if (MmkvManager.decodeSubscriptions().any { it.subscription.url == url }) return 0 to 0
        val name = label?.takeIf { it.isNotBlank() }
            ?: runCatching { URI(url).host }.getOrNull() ?: url
        MmkvManager.saveSubscription(null, SubscriptionItem(remarks = name, url = url))
        return 0 to 1
    }

    /** Downloads the subscription and replaces its servers with the configs found. */
    @JvmStatic
    fun updateSubscription(cache: SubscriptionCache): SubscriptionUpdateResult {
        val item = cache.subscription
        if (!item.enabled || item.url.isBlank()) return SubscriptionUpdateResult(skipCount = 1)
        return try {
            val text = download(item.url)
            val count = (SubscriptionActions.importBatch(text, cache.guid, false).first as Int)
            if (count > 0) {
                item.lastUpdated = System.currentTimeMillis()
                MmkvManager.saveSubscription(cache.guid, item)
                SubscriptionUpdateResult(configCount = count, successCount = 1)
            } else {
                AppLogger.log(5, "org.kxant.kbkovpn", "Subscription ${item.remarks}: no servers read", null)
                SubscriptionUpdateResult(failureCount = 1)
            }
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

/**
 * Import and export of config text: share links (one a line, optionally base64-wrapped), read by
 * the scheme -> parser map of SwitchProvider case 15, or a JSON config.
 */
object SubscriptionActions {
    @Suppress("UNCHECKED_CAST")
    private val parsers by lazy { SwitchProvider(15.toByte()).invoke() as Map<String, (Any?) -> Any?> }

    /**
     * Imports [text]: subscription URLs are added as subscriptions, the configs are stored under
     * subscription [subId] in the text's order; without [append] a subscription's previous servers
     * are replaced (an import into "" never removes stored servers). Returns (configs stored,
     * subscriptions added).
     */
    @JvmStatic
    fun importBatch(text: String?, subId: String?, append: Boolean): ResolvedPair {
        if (text.isNullOrBlank()) return ResolvedPair(0, 0)
        val sub = subId.orEmpty()
        val lines = text.trim().lines().map { it.trim() }
        val urls = lines.filter { isSubscriptionUrl(it) }
        val subscriptions = urls.sumOf { SubscriptionImporter.importFromUrl(it, null, true).second }
        val profiles = parse(lines.filterNot { it in urls }.joinToString("\n"))
        if (profiles.isNotEmpty() && !append && sub.isNotEmpty()) {
            for (guid in MmkvManager.decodeServerList(sub)) MmkvManager.removeServer(guid)
        }
        // saveServerConfig puts each new server first, so saving in reverse keeps the text's order.
        for ((profile, json) in profiles.asReversed()) {
            profile.subscriptionId = sub
            val guid = MmkvManager.saveServerConfig(null, profile)
            if (json != null) MmkvManager.configStore().encode(guid, json)
        }
        return ResolvedPair(profiles.size, subscriptions)
    }

    /** The configs in [text], each with the JSON text of a custom config (else null). */
    @JvmStatic
    fun parse(text: String): List<Pair<ProfileItem, String?>> {
        val body = text.trim()
        if (body.isEmpty()) return emptyList()
        if (body.startsWith("{")) return listOfNotNull(parseJson(body))
        val direct = body.lines().mapNotNull { parseLink(it.trim()) }
        if (direct.isNotEmpty()) return direct.map { it to null }
        val decoded = UriCodec.decodeBase64(body).trim()
        if (decoded.startsWith("{")) return listOfNotNull(parseJson(decoded))
        return decoded.lines().mapNotNull { parseLink(it.trim()) }.map { it to null }
    }

    /** One share link through the parser of its scheme; null when unknown or malformed. */
    @JvmStatic
    fun parseLink(line: String): ProfileItem? {
        val parser = parsers.entries.firstOrNull { line.startsWith(it.key, ignoreCase = true) }?.value ?: return null
        return try {
            parser(line) as ProfileItem?
        } catch (e: Exception) {
            AppLogger.log(5, "org.kxant.kbkovpn", "Share link not parsed: ${line.substringBefore("://")}", e)
            null
        }
    }

    /** https lines and http lines with a path are subscriptions; http://host:port is an HTTP server. */
    private fun isSubscriptionUrl(line: String): Boolean {
        if (line.startsWith("https://", ignoreCase = true)) return true
        if (!line.startsWith("http://", ignoreCase = true)) return false
        val uri = runCatching { URI(UriCodec.normalizeUri(line)) }.getOrNull() ?: return true
        return uri.port <= 0 || uri.path.orEmpty().trim('/').isNotEmpty()
    }

    /** A full JSON config is kept as a custom profile (its text in the raw-config store). */
    private fun parseJson(text: String): Pair<ProfileItem, String?>? {
        val o = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        if (!o.has("outbounds") && !o.has("inbounds")) return null
        val name = o.get("remarks")?.takeIf { it.isJsonPrimitive }?.asString ?: "custom"
        return ProfileItem.create(ConfigType.CUSTOM).apply {
            remarks = name
            description = text.length.toString() + " B JSON"
        } to text
    }

    /**
     * The share link of a stored profile, read back by [parseLink] (Hysteria2 through
     * Hysteria2Parser.toShareUri, the URI forms through ProfileUriCodec.buildShareUri); a custom
     * profile gives its JSON text. Null for types without a link form.
     */
    @JvmStatic
    fun toShareLink(guid: String, p: ProfileItem): String? {
        fun params(vararg pairs: Pair<String, String?>): Map<String, String> =
            pairs.filter { !it.second.isNullOrEmpty() }.associateTo(LinkedHashMap()) { it.first to it.second!! }
        fun credentials(user: String?, password: String?) = if (user.isNullOrEmpty()) null else "$user:${password.orEmpty()}"
        val insecure = if (p.insecure == true) "1" else null
        return when (p.configType) {
            ConfigType.VMESS -> {
                val grpc = p.network == "grpc"
                val qr = VmessQRCode(
                    ps = p.remarks, add = p.server.orEmpty(), port = p.serverPort.orEmpty(), id = p.password.orEmpty(),
                    scy = p.method ?: "auto", net = p.network ?: "tcp",
                    type = (if (grpc) p.mode else p.headerType).orEmpty(),
                    host = (if (grpc) p.authority else p.host).orEmpty(),
                    path = (if (grpc) p.serviceName else if (p.network == "kcp") p.seed else p.path).orEmpty(),
                    tls = p.security.orEmpty(), sni = p.sni.orEmpty(), alpn = p.alpn.orEmpty(),
                    fp = p.fingerPrint.orEmpty(), insecure = insecure.orEmpty(),
                )
                "vmess://" + Base64.encodeToString(ProfileTextCheckers.toJson(qr).toByteArray(), Base64.NO_WRAP)
            }
            ConfigType.VLESS, ConfigType.TROJAN -> ProfileUriCodec.buildShareUri(p, p.password, params(
                "encryption" to if (p.configType == ConfigType.VLESS) p.method ?: "none" else null,
                "type" to p.network, "headerType" to p.headerType, "host" to p.host, "path" to p.path,
                "seed" to p.seed, "serviceName" to p.serviceName, "mode" to p.mode, "security" to p.security,
                "sni" to p.sni, "alpn" to p.alpn, "fp" to p.fingerPrint, "pbk" to p.publicKey, "sid" to p.shortId,
                "spx" to p.spiderX, "allowInsecure" to insecure,
            ))
            // The obfs http plugin, as the import reads it.
            ConfigType.SHADOWSOCKS -> ProfileUriCodec.buildShareUri(p, "${p.method}:${p.password.orEmpty()}", params(
                "plugin" to if (p.headerType == "http") listOfNotNull("obfs-local", "obfs=http", p.host?.let { "obfs-host=$it" },
                    p.path?.let { "path=$it" }).joinToString(";") else null,
            ))
            ConfigType.SOCKS, ConfigType.HTTP -> ProfileUriCodec.buildShareUri(p, credentials(p.username, p.password), emptyMap())
            ConfigType.HYSTERIA2 -> Hysteria2Parser.instance.toShareUri(p)
            ConfigType.WIREGUARD -> ProfileUriCodec.buildShareUri(p, p.secretKey, params(
                "address" to p.localAddress, "publickey" to p.publicKey, "presharedkey" to p.preSharedKey,
                "mtu" to p.mtu?.toString(), "dns" to p.remoteDNS, "reserved" to p.reserved, "fm" to p.finalMask,
            ))
            ConfigType.MASQUE -> ProfileUriCodec.buildShareUri(p, p.secretKey, params(
                "publickey" to p.publicKey, "address" to p.localAddress, "dns" to p.remoteDNS,
                "headers" to p.headers, "sni" to p.sni, "alpn" to (p.alpn ?: "h3"),
            ))
            ConfigType.CUSTOM -> MmkvManager.configStore().decodeString(guid)
            else -> null
        }
    }
}
