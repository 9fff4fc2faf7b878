package unnamed

import android.util.Base64
import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Subscription and server-list operations: fetch a subscription and replace its servers, update
 * every subscription, remove the servers whose last test failed, sort a list by test result.
 */
object ServerConfigManager {
    private const val TAG = "org.kxant.kbkovpn"

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    /** Updates every subscription; disabled ones and those without URL count as skipped. */
    @JvmStatic
    fun updateAll(): SubscriptionUpdateResult =
        MmkvManager.decodeSubscriptions().fold(SubscriptionUpdateResult()) { sum, cache -> sum + updateFromSubscription(cache) }

    /** Downloads the subscription, replaces its servers with those read from it, stamps lastUpdated. */
    @JvmStatic
    fun updateFromSubscription(cache: SubscriptionCache): SubscriptionUpdateResult {
        val sub = cache.subscription
        if (!sub.enabled || sub.url.isBlank()) return SubscriptionUpdateResult(skipCount = 1)
        return try {
            val text = client.newCall(Request.Builder().url(sub.url).header("User-Agent", "v2rayNG").build()).execute().use { response ->
                check(response.isSuccessful) { "HTTP ${response.code}" }
                response.body?.string().orEmpty()
            }
            val (imported, _) = importBatch(text, cache.guid, false)
            if (imported <= 0) {
                AppLogger.log(Log.WARN, TAG, "Subscription ${sub.remarks}: no servers read", null)
                SubscriptionUpdateResult(failureCount = 1)
            } else {
                sub.lastUpdated = System.currentTimeMillis()
                MmkvManager.saveSubscription(cache.guid, sub)
                SubscriptionUpdateResult(configCount = imported, successCount = 1)
            }
        } catch (e: Exception) {
            AppLogger.log(Log.ERROR, TAG, "Subscription ${sub.remarks} update failed", e)
            SubscriptionUpdateResult(failureCount = 1)
        }
    }

    /**
     * Reads share links (one a line, or the whole text base64-encoded) into servers of [subId];
     * without [append] the subscription's old servers go first. Returns (imported, failed lines).
     */
    @JvmStatic
    fun importBatch(data: String, subId: String, append: Boolean): Pair<Int, Int> {
        val text = data.trim().let { if (it.contains("://")) it else decodeBase64(it) ?: it }
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val profiles = ArrayList<ProfileItem>()
        var failed = 0
        for (line in lines) {
            val profile = try { parseLink(line) } catch (e: Exception) { null }
            if (profile == null) failed++ else profiles.add(profile.apply { subscriptionId = subId })
        }
        if (profiles.isEmpty()) return 0 to failed
        if (!append) {
            MmkvManager.decodeServerList(subId).forEach { MmkvManager.removeServer(it) }
        }
        // saveServerConfig puts each new server first, so saving in reverse keeps the text's order.
        profiles.asReversed().forEach { MmkvManager.saveServerConfig(null, it) }
        return profiles.size to failed
    }

    /** Removes the servers of [subId] whose last test failed (delay < 0); returns how many. */
    @JvmStatic
    fun removeInvalidServers(subId: String): Int {
        val invalid = MmkvManager.decodeServerList(subId).filter { (MmkvManager.decodeServerAffiliationInfo(it)?.testDelayMillis ?: 0L) < 0L }
        invalid.forEach { MmkvManager.removeServer(it) }
        return invalid.size
    }

    /** Orders the servers of [subId]: answered ones by delay, then untested, then failed. */
    @JvmStatic
    fun sortByTestResults(subId: String) {
        val list = MmkvManager.decodeServerList(subId)
        fun rank(guid: String): Long {
            val delay = MmkvManager.decodeServerAffiliationInfo(guid)?.testDelayMillis ?: 0L
            return when {
                delay > 0 -> delay
                delay == 0L -> Long.MAX_VALUE - 1
                else -> Long.MAX_VALUE
            }
        }
        MmkvManager.encodeServerList(subId, list.sortedBy(::rank))
    }

    // ---- share links ----

    private fun decodeBase64(text: String): String? = try {
        val clean = text.replace("\\s".toRegex(), "")
        String(Base64.decode(clean, if (clean.contains('-') || clean.contains('_')) Base64.URL_SAFE else Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun decode(s: String?): String? = s?.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }

    private fun parseLink(link: String): ProfileItem? {
        val scheme = link.substringBefore("://", "").lowercase()
        return when (scheme) {
            "vmess" -> parseVmess(link.substringAfter("://"))
            "ss" -> parseShadowsocks(link)
            "vless" -> parseUri(link, ConfigType.VLESS)
            "trojan" -> parseUri(link, ConfigType.TROJAN)
            "hysteria2", "hy2" -> parseUri(link, ConfigType.HYSTERIA2)
            "socks", "socks4", "socks5" -> parseUri(link, ConfigType.SOCKS)
            "http", "https" -> parseUri(link, ConfigType.HTTP)
            "wireguard", "wg" -> parseUri(link, ConfigType.WIREGUARD)
            else -> null
        }
    }

    /** vmess://base64(JSON with v, ps, add, port, id, net, type, host, path, tls, sni, alpn, fp). */
    private fun parseVmess(body: String): ProfileItem? {
        val json = decodeBase64(body.substringBefore('#')) ?: return null
        val o: JsonObject = JsonParser.parseString(json).asJsonObject
        fun s(k: String) = o.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
        return ProfileItem.create(ConfigType.VMESS).apply {
            remarks = s("ps") ?: "vmess"
            server = s("add") ?: return null
            serverPort = s("port") ?: return null
            password = s("id") ?: return null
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

    /** ss://base64(method:password)@host:port#name, or ss://base64(method:password@host:port)#name. */
    private fun parseShadowsocks(link: String): ProfileItem? {
        val name = decode(link.substringAfter('#', "")).orEmpty()
        var body = link.substringAfter("://").substringBefore('#').substringBefore('?')
        if (!body.contains('@')) body = decodeBase64(body) ?: return null
        val userInfo = body.substringBeforeLast('@')
        val hostPort = body.substringAfterLast('@')
        val credentials = if (userInfo.contains(':')) decode(userInfo)!! else decodeBase64(userInfo) ?: return null
        return ProfileItem.create(ConfigType.SHADOWSOCKS).apply {
            remarks = name.ifEmpty { "shadowsocks" }
            method = credentials.substringBefore(':')
            password = credentials.substringAfter(':')
            server = hostPort.substringBeforeLast(':').trim('[', ']')
            serverPort = hostPort.substringAfterLast(':')
        }
    }

    /** scheme://user[:pass]@host:port?query#name (vless, trojan, hysteria2, socks, http, wireguard). */
    private fun parseUri(link: String, type: ConfigType): ProfileItem? {
        val uri = URI(link.replace(" ", "%20"))
        val host = uri.host ?: return null
        if (uri.port <= 0) return null
        val query = uri.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to decode(it.substringAfter('='))!! }
        val user = decode(uri.rawUserInfo)
        return ProfileItem.create(type).apply {
            remarks = decode(uri.rawFragment).orEmpty().ifEmpty { "${type.name.lowercase()} $host" }
            server = host.trim('[', ']')
            serverPort = uri.port.toString()
            when (type) {
                ConfigType.SOCKS, ConfigType.HTTP -> {
                    val plain = if (user != null && !user.contains(':')) decodeBase64(user) ?: user else user
                    username = plain?.substringBefore(':')
                    password = plain?.substringAfter(':', "")
                }
                ConfigType.WIREGUARD -> {
                    secretKey = user
                    publicKey = query["publickey"] ?: query["pbk"]
                    localAddress = query["address"]
                    reserved = query["reserved"]
                    mtu = query["mtu"]?.toIntOrNull()
                }
                else -> password = user
            }
            network = query["type"] ?: if (type == ConfigType.VLESS || type == ConfigType.TROJAN) "tcp" else null
            security = query["security"] ?: if (type == ConfigType.TROJAN || type == ConfigType.HYSTERIA2) "tls" else null
            sni = query["sni"] ?: query["peer"]
            alpn = query["alpn"]
            fingerPrint = query["fp"]
            this.host = query["host"]
            path = query["path"]
            headerType = query["headerType"]
            serviceName = query["serviceName"]
            mode = query["mode"]
            if (type != ConfigType.WIREGUARD) publicKey = query["pbk"]
            shortId = query["sid"]
            spiderX = query["spx"]
            obfs = query["obfs"]
            obfsPassword = query["obfs-password"]
            portHopping = query["mport"]
            insecure = (query["insecure"] ?: query["allowInsecure"])?.let { it == "1" || it == "true" }
            if (type == ConfigType.VLESS) method = query["encryption"] ?: "none"
        }
    }
}
