package unnamed

import com.belvetec.ang.dto.GroupMapItem
import com.belvetec.ang.dto.LocateTarget

/**
 * The main screen's UI state. Java code reads it under four names, each a superclass holding
 * the fields read there: ServerFilter (groupId), MainState (isRunning, selectedServerId, groups),
 * MainUiState (tamperDetected, notice, vpnRunning); GroupSubscriptionRow reads locateTarget.
 *
 * The static copies called from Java (MainUiState.copy$default, MainState.copy) take 13 values
 * in this order, a set bit of the mask keeping the current value:
 * 0 servers, 1 subscriptionId, 2 selectedId, 3 isTesting, 4 isLoading, 5 status, 6 banner,
 * 7 showImportDialog, 8 importState, 9 serverCount, 10 filter, 11 vpnReady, 12 menuExpanded.
 */
abstract class ServerFilter(@JvmField val groupId: String)

abstract class MainState(
    groupId: String,
    @JvmField val isRunning: Boolean,
    @JvmField val selectedServerId: String?,
    @JvmField val groups: List<GroupMapItem>,
) : ServerFilter(groupId) {
    companion object {
        @JvmStatic
        fun copy(
            state: MainState, servers: Any?, subscriptionId: Any?, selectedId: Any?, isTesting: Boolean,
            isLoading: Boolean, status: Any?, banner: Any?, showImportDialog: Boolean, importState: Any?,
            serverCount: Int, filter: Any?, vpnReady: Boolean, menuExpanded: Boolean, mask: Int,
        ): ServerListState = copyMasked(
            state as ServerListState, servers, subscriptionId, selectedId, isTesting, isLoading, status,
            banner, showImportDialog, importState, serverCount, filter, vpnReady, menuExpanded, mask,
        )
    }
}

abstract class MainUiState(
    groupId: String,
    isRunning: Boolean,
    selectedServerId: String?,
    groups: List<GroupMapItem>,
    @JvmField val tamperDetected: Boolean,
    @JvmField val notice: NoticeInfo?,
    @JvmField val vpnRunning: Boolean,
) : MainState(groupId, isRunning, selectedServerId, groups) {
    companion object {
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: MainUiState, servers: Any?, subscriptionId: Any?, selectedId: Any?, isTesting: Boolean,
            isLoading: Boolean, status: Any?, banner: Any?, showImportDialog: Boolean, importState: Any?,
            serverCount: Int, filter: Any?, vpnReady: Boolean, menuExpanded: Boolean, mask: Int,
        ): ServerListState = copyMasked(
            state as ServerListState, servers, subscriptionId, selectedId, isTesting, isLoading, status,
            banner, showImportDialog, importState, serverCount, filter, vpnReady, menuExpanded, mask,
        )
    }
}

@Suppress("UNCHECKED_CAST")
internal fun copyMasked(
    s: ServerListState, servers: Any?, subscriptionId: Any?, selectedId: Any?, isTesting: Boolean,
    isLoading: Boolean, status: Any?, banner: Any?, showImportDialog: Boolean, importState: Any?,
    serverCount: Int, filter: Any?, vpnReady: Boolean, menuExpanded: Boolean, mask: Int,
): ServerListState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return s.copy(
        servers = if (keep(0)) s.servers else servers as List<GroupMapItem>,
        subscriptionId = if (keep(1)) s.subscriptionId else subscriptionId as String,
        selectedId = if (keep(2)) s.selectedId else selectedId as String?,
        isTesting = if (keep(3)) s.isTesting else isTesting,
        isLoading = if (keep(4)) s.isLoading else isLoading,
        status = if (keep(5)) s.status else status as ServerStatus,
        banner = if (keep(6)) s.banner else banner as MaintenanceBanner?,
        showImportDialog = if (keep(7)) s.showImportDialog else showImportDialog,
        importState = if (keep(8)) s.importState else importState as SubscriptionImportState,
        serverCount = if (keep(9)) s.serverCount else serverCount,
        filter = if (keep(10)) s.filter else filter as String?,
        vpnReady = if (keep(11)) s.vpnReady else vpnReady,
        menuExpanded = if (keep(12)) s.menuExpanded else menuExpanded,
    )
}

data class ServerListState(
    /** The group tabs (one per subscription). */
    val servers: List<GroupMapItem> = emptyList(),
    /** The selected group; "" = all groups. */
    val subscriptionId: String = "",
    val selectedId: String? = null,
    val status: ServerStatus = ServerStatus.Idle,
    val doubleColumn: Boolean = false,
    val importState: SubscriptionImportState = SubscriptionImportState.Idle,
    val isTesting: Boolean = false,
    val isLoading: Boolean = false,
    val banner: MaintenanceBanner? = null,
    /** The search text shown in the search field ("" none; null = search field closed). */
    val filter: String? = null,
    val showImportDialog: Boolean = false,
    val showScanner: Boolean = false,
    val menuExpanded: Boolean = false,
    /** False once the system VPN consent was found missing. */
    val vpnReady: Boolean = true,
    @JvmField val locateTarget: LocateTarget? = null,
    val running: Boolean = false,
    val tampered: Boolean = false,
    val serverCount: Int = 0,
    val mode: SubscriptionMode = SubscriptionMode.GROUP,
    val serverProfileErrorReason: ServerListErrorReason = ServerListErrorReason.UNKNOWN,
    val canRetryServerProfileLoad: Boolean = false,
    /** The last connection test of the running VPN (ConnectionTest once a result arrived). */
    val connectionTest: ConnectionTestState = ConnectionTestState.Idle,
) : MainUiState(subscriptionId, running, selectedId, servers, tampered, banner, running)

/**
 * The group-tab update of SubscriptionGroupRefreshLambda: 13 values (0 servers, 1 subscriptionId,
 * 2 mode, 3 isTesting, 4 isLoading, 5 banner, 6 filter, 7 showImportDialog, 8 locateTarget,
 * 9 serverCount, 10 serverProfileErrorReason, 11 canRetryServerProfileLoad, 12 menuExpanded) and
 * a mask whose set bits keep the current value; the server count, error reason and retry flag
 * are always taken, as the caller computes them from the current state.
 */
object GroupTabsState {
    @JvmStatic
    fun update(
        s: ServerListState, servers: List<GroupMapItem>, subscriptionId: String, mode: SubscriptionMode,
        isTesting: Boolean, isLoading: Boolean, banner: MaintenanceBanner?, filter: String?,
        showImportDialog: Boolean, locateTarget: LocateTarget?, serverCount: Int,
        reason: ServerListErrorReason, canRetry: Boolean, menuExpanded: Boolean, mask: Int,
    ): ServerListState {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return s.copy(
            servers = if (keep(0)) s.servers else servers,
            subscriptionId = if (keep(1)) s.subscriptionId else subscriptionId,
            mode = if (keep(2)) s.mode else mode,
            isTesting = if (keep(3)) s.isTesting else isTesting,
            isLoading = if (keep(4)) s.isLoading else isLoading,
            banner = if (keep(5)) s.banner else banner,
            filter = if (keep(6)) s.filter else filter,
            showImportDialog = if (keep(7)) s.showImportDialog else showImportDialog,
            locateTarget = if (keep(8)) s.locateTarget else locateTarget,
            serverCount = serverCount,
            serverProfileErrorReason = reason,
            canRetryServerProfileLoad = canRetry,
            menuExpanded = if (keep(12)) s.menuExpanded else menuExpanded,
        )
    }
}
