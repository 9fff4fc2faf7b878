package unnamed

import com.belvetec.ang.dto.GroupMapItem
import kotlinx.coroutines.flow.receiveAsFlow
import com.belvetec.ang.dto.LocateTarget
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.ServersCache

/** Status of the server list: idle, loading, testing (and refreshing the connection, [StatusMarker]). */
sealed class ServerStatus {
    object Idle : ServerStatus()
    object Loading : ServerStatus()
    object Testing : ServerStatus()

    /**
     * MainActivity also calls a subscription's region its "status" (qo1.statusOf): the region
     * wrapped as a status.
     */
    data class Region(val region: ServerRegion) : ServerStatus()

    companion object {
        /** The unknown region, as MainActivity reads it. */
        @JvmField
        val UNKNOWN: ServerStatus = Region(ServerRegion.UNKNOWN)
    }
}

/** The status set while a running connection is refreshed (RefreshAction). */
object StatusMarker : ServerStatus()

/** Region of a subscription, derived from its URL (see [regionOf]). */
enum class ServerRegion { UNKNOWN, SPAIN, USA }

/** How far the installed version is behind the service's minimum. */
enum class VersionState { NONE, SOFT, BLOCKED }

/** Why a subscription import failed. */
enum class SubscriptionImportError { EMPTY, INVALID_URL, NO_SERVERS, FAILED }
typealias ImportError = SubscriptionImportError

/** State of the onboarding subscription import. */
sealed class SubscriptionImportState {
    object Idle : SubscriptionImportState()
    object Importing : SubscriptionImportState()
    object Succeeded : SubscriptionImportState()
    data class Failed(val error: SubscriptionImportError) : SubscriptionImportState()
}
typealias ImportFailed = SubscriptionImportState.Failed
val ImportSucceeded: SubscriptionImportState get() = SubscriptionImportState.Succeeded

/** Result of checking a typed subscription URL: only https links with a "sub" path segment are valid. */
sealed class SubscriptionUrlCheck {
    object Empty : SubscriptionUrlCheck()
    object Invalid : SubscriptionUrlCheck()
    data class Valid(val url: String) : SubscriptionUrlCheck()
}

/** Why the server list could not be loaded. */
enum class ServerListErrorReason { UNKNOWN, NO_SUBSCRIPTION, NO_SERVERS, LOAD_FAILED }

/** One real-ping test run (random id) over the servers of a subscription. */
data class ConnectionSession(val id: String, val subscriptionId: String)

/** Holds the current test session; null when no test runs. */
class RequestHolder {
    @Volatile
    var value: ConnectionSession? = null
}

/** A server card of the list. [toast] is the initial of its group's name (all-groups view). */
data class ServerPingState(
    val guid: String,
    val profile: ProfileItem,
    val remarks: String,
    val description: String,
    val summary: String,
    val delay: Long,
    val toast: String,
)

/** The servers of one group and their cards (same order). */
data class ServerListEntries(
    val servers: List<ServersCache>,
    val pings: List<ServerPingState>,
)

/** A server that may be picked automatically. */
data class ServerCandidate(val guid: String, val region: ServerRegion, val testDelayMillis: Long)

/**
 * A notice the main screen shows as a dialog: title and body; [blocking] notices cannot be
 * dismissed; [hasUpdate] offers to open [url]; [hasSupport] offers to open [supportUrl].
 */
open class NoticeInfo(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val blocking: Boolean,
    @JvmField val hasSupport: Boolean,
    @JvmField val hasUpdate: Boolean,
    @JvmField val url: String?,
    @JvmField val supportUrl: String?,
)

/** The banner the view model derives from [MaintenanceInfo]; shown as a [NoticeInfo]. */
class MaintenanceBanner(
    blocking: Boolean,
    title: String,
    val message: String,
    val notice: Boolean = false,
    val notes: String = "",
    val action: Boolean = false,
    url: String? = null,
) : NoticeInfo(
    title = title,
    body = if (notes.isBlank()) message else "$message\n\n$notes",
    blocking = blocking,
    hasSupport = notice && supportLink(notes) != null,
    hasUpdate = action,
    url = url,
    supportUrl = supportLink(notes),
)

private fun supportLink(notes: String): String? =
    Regex("https://\\S+").find(notes)?.value

/** The maintenance part of the service status. */
data class MaintenanceState(val active: Boolean = false, val message: String = "")

/**
 * The service status the app reads from its status URL. [isMaintenance] is true while the
 * service is under maintenance: the banner code then shows the blocking maintenance banner.
 */
data class MaintenanceInfo(
    val isMaintenance: Boolean = false,
    val maintenance: MaintenanceState = MaintenanceState(),
    val downloadUrl: String = "",
    val updateUrl: String = "",
    val note: String = "",
    val minVersion: Int = 0,
    val requiredVersion: Int = 0,
    val requiredVersionName: String = "",
    val forceUpdate: Boolean = false,
    val preferredRegions: List<String> = emptyList(),
    val disabledRegions: List<String> = emptyList(),
    val revokedUrls: List<String> = emptyList(),
)

fun defaultMaintenanceInfo(): MaintenanceInfo = MaintenanceInfo()

/** Where the main screen's menu leads: subscription settings (0) and About (1). */
enum class Destination { SUBSCRIPTIONS, ABOUT }

/** The one-shot events the view model hands to the screen (toasts). */
class UiEventQueue {
    private val channel = kotlinx.coroutines.channels.Channel<Int>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    val events: kotlinx.coroutines.flow.Flow<Int> = channel.receiveAsFlow()
    fun send(messageRes: Int) {
        channel.trySend(messageRes)
    }
}

/** The subscription display mode (all groups or one group). */
enum class SubscriptionMode { ALL, GROUP }

object SubscriptionModes {
    /** A single group is shown unless the list is set to show all groups at once. */
    @JvmStatic
    fun current(): SubscriptionMode =
        if (MmkvManager.settingsStorage().decodeBool("pref_group_all_display", false)) SubscriptionMode.ALL
        else SubscriptionMode.GROUP
}

object SubscriptionLinks {
    /** The page of a subscription's provider: scheme and host of its URL. */
    @JvmStatic
    fun webPageUrlFor(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            val uri = java.net.URI(url.trim())
            if (uri.scheme == null || uri.host == null) null else "${uri.scheme}://${uri.host}"
        } catch (e: Exception) {
            null
        }
    }
}
