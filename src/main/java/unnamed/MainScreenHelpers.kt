package unnamed

import android.content.Context
import android.net.VpnService
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.ServersCache
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Helpers of the main screen's view model: regions and status of subscriptions, the service
 * status fetch, summaries of server cards and the automatic pick.
 */

/** Region of a subscription URL: a host label or path segment "es"/"spain" or "us"/"usa". */
fun regionOf(url: String?): ServerRegion {
    if (url.isNullOrBlank()) return ServerRegion.UNKNOWN
    val parts = try {
        val uri = URI(url.trim())
        uri.host.orEmpty().split('.') + uri.path.orEmpty().split('/')
    } catch (e: Exception) {
        return ServerRegion.UNKNOWN
    }.map { it.lowercase(Locale.ROOT) }
    return when {
        parts.any { it == "es" || it == "spain" } -> ServerRegion.SPAIN
        parts.any { it == "us" || it == "usa" } -> ServerRegion.USA
        else -> ServerRegion.UNKNOWN
    }
}

/** True when the status lists [region] as disabled. An unknown region is never disabled. */
fun isRegionDisabled(info: MaintenanceInfo, region: ServerRegion): Boolean =
    region != ServerRegion.UNKNOWN && info.disabledRegions.any { it.trim().equals(region.name, ignoreCase = true) }

/** True when the status lists the subscription [url] as revoked. */
fun isSubscriptionRevoked(info: MaintenanceInfo, url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    val u = url.trim()
    return info.revokedUrls.any { it.trim() == u }
}

/** A card's description when the profile has none: "server:port". */
fun defaultDescription(profile: ProfileItem): String {
    val server = profile.server.orEmpty()
    val port = profile.serverPort.orEmpty()
    return if (port.isEmpty()) server else "$server:$port"
}

/** Types whose card shows only the type name (no transport or security). */
fun isSimpleConfigType(type: ConfigType): Boolean =
    type == ConfigType.CUSTOM || type == ConfigType.POLICYGROUP || type == ConfigType.PROXYCHAIN

/**
 * The server to pick without a test: among servers with a measured delay, those of a preferred
 * region first, then the lowest delay. Null when none has a delay yet.
 */
fun pickFirstServer(entries: List<ServerCandidate>, regions: List<ServerRegion>): String? =
    entries.filter { it.testDelayMillis > 0 }
        .sortedWith(compareBy<ServerCandidate>({ it.region !in regions }, { it.testDelayMillis }))
        .firstOrNull()?.guid

/** Delays of [updates] applied to the matching servers. */
fun withTestDelays(servers: List<ServersCache>, updates: Map<String, Long>): List<ServersCache> =
    servers.map { cache -> updates[cache.guid]?.let { cache.copy(testDelayMillis = it) } ?: cache }

/**
 * True when a connection may start without asking: the app holds the system VPN consent, or the
 * mode (setting pref_mode, VPN when unset) is not VPN and needs none.
 */
fun isVpnPrepared(context: Context): Boolean {
    if (CoreConfigWriter.isRootMode()) return true
    return try {
        VpnService.prepare(context) == null
    } catch (e: Exception) {
        false
    }
}

private const val KEY_STATUS_URL = "pref_status_url"
private const val KEY_STATUS_CACHE = "cache_status_info"
private const val KEY_STATUS_TIME = "cache_status_time"
private const val STATUS_MAX_AGE_MS = 10 * 60 * 1000L

private val statusClient by lazy {
    OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
}

/**
 * The service status from the URL in setting pref_status_url (JSON of [MaintenanceInfo]); the
 * last answer is cached and reused for ten minutes unless [force]. Without a URL, or when the
 * fetch fails, the cached status (or the default: service up, nothing disabled) is returned.
 */
fun fetchMaintenanceInfo(force: Boolean): MaintenanceInfo {
    val main = MmkvManager.mainStorage
    val cached = main.decodeString(KEY_STATUS_CACHE)?.let { parseStatus(it) }
    val url = MmkvManager.settingsStorage().decodeString(KEY_STATUS_URL)
    if (url.isNullOrBlank()) return cached ?: defaultMaintenanceInfo()
    val age = System.currentTimeMillis() - main.decodeLong(KEY_STATUS_TIME, 0L)
    if (!force && cached != null && age in 0 until STATUS_MAX_AGE_MS) return cached
    return try {
        statusClient.newCall(Request.Builder().url(url.trim()).build()).execute().use { response ->
            val body = response.body?.string()
            val info = if (response.isSuccessful && body != null) parseStatus(body) else null
            if (info != null) {
                main.encode(KEY_STATUS_CACHE, body)
                main.encode(KEY_STATUS_TIME, System.currentTimeMillis())
            }
            info ?: cached ?: defaultMaintenanceInfo()
        }
    } catch (e: Exception) {
        AppLogger.log(5, "org.kxant.kbkovpn", "Status fetch failed", e)
        cached ?: defaultMaintenanceInfo()
    }
}

private fun parseStatus(json: String): MaintenanceInfo? = try {
    Gson().fromJson(json, MaintenanceInfo::class.java)
} catch (e: Exception) {
    null
}

/** A signal completed once the group tabs are first set up. */
class ReadySignal {
    private val deferred = kotlinx.coroutines.CompletableDeferred<Unit>()
    fun isCompleted(): Boolean = deferred.isCompleted
    fun complete(value: Unit): Boolean = deferred.complete(value)
    suspend fun await() = deferred.await()
}

/** The project's Utils object as SubscriptionGroupRefreshLambda reads it: its logger. */
object Utils {
    @JvmField
    val logger: Logger = Logger

    object Logger {
        fun log(priority: Int, tag: String, message: String, error: Throwable?) =
            AppLogger.log(priority, tag, message, error)
    }
}
