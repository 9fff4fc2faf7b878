/*
 * Holds the state of a server list screen: the subscription groups, each group's filtered servers
 * with their test delays, the selected server, the import dialogs and a status banner. Callers
 * send events through handleEvent or dispatch, which either change the single state flow directly
 * or launch coroutines, mostly on the IO dispatcher. Each group has its own entries flow from
 * getStateFor, filled by filterServers. A test run keeps a session in requestHolder; results reach
 * a broadcast receiver, pass through a shared flow, are buffered in pendingResults under mutex and
 * are merged into the group's entries in batches about 300 ms apart. The loaded status decides
 * which regions and subscriptions are usable, drives the banner and can force a new selection.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.belvetec.ang.dto.GroupMapItem
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.dto.entities.ServerAffiliationInfo
import com.belvetec.ang.dto.entities.ServersCache
import com.belvetec.ang.service.CoreTestService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.net.URI
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import org.kxant.kbkovpn.R
import androidx.lifecycle.viewModelScope

/**
 * The repository supplies subscriptions, cached server ids and affinity data, and onCleared closes
 * it.
 */
class ServerListViewModel(
    application: Application,
    @JvmField val repository: ServerRepository,
) : BaseViewModel(application) {

    /**
     * Loading, group switching and status work run here unless a call names another dispatcher.
     */
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A one-at-a-time view of dispatcher: Refresh tasks launched on it never run in parallel,
     * though they can still interleave at suspension points.
     */
    private val limitedDispatcher = dispatcher.limitedParallelism(1)

    /**
     * The first state reads the stored group id (empty when unset), the selected server and the
     * two-column preference, so the screen reopens where it was left.
     */
    @JvmField val state = MutableStateFlow(
        ServerListState(
            servers = emptyList(),
            subscriptionId = MmkvManager.mainStorage.decodeString("cache_subscription_id", "").orEmpty(),
            selectedId = MmkvManager.getSelectServer(),
            status = ServerStatus.Idle,
            doubleColumn = MmkvManager.mainStorage.decodeBool("pref_double_column_display", false),
            importState = SubscriptionImportState.Idle,
        )
    )

    /**
     * Read-only view for the UI; every write goes through state.
     */
    @JvmField val stateFlow: UiStateFlow<ServerListState> = UiStateFlow(state.asStateFlow())

    /**
     * Written by applyFilter on a background coroutine and read by filterServers and testServers
     * on other threads.
     */
    @Volatile
    @JvmField var searchQuery: String = ""

    /**
     * The coroutine running performTests; resetTests cancels it and sets it to null.
     */
    private var testJob: Job? = null

    /**
     * Holds the current ConnectionSession while a test runs, and null otherwise; the receiver and
     * applyTestResults compare request ids against it, so results of an older run are dropped.
     */
    private val requestHolder = RequestHolder()

    /**
     * Guards the two plain linked maps, serversBySubscription and pendingResults.
     */
    private val mutex = Mutex()

    /**
     * Last loaded, unfiltered server list per group id; getServersCached and applyTestResults
     * write it under mutex.
     */
    private val serversBySubscription = linkedMapOf<String, List<ServersCache>>()

    /**
     * One entries flow per group id, created on first use by getStateFor and never removed.
     */
    private val stateBySubscription = ConcurrentHashMap<String, MutableStateFlow<ServerListEntries>>()

    private val affiliationCache = ConcurrentHashMap<String, ServerAffiliationInfo>()
    /**
     * One lock per group: loads of the same group run one after another, while different groups
     * can load at the same time.
     */
    val mutexBySubscription = ConcurrentHashMap<String, Mutex>()

    private val recentServers = linkedMapOf<String, Long>()

    /**
     * Delays received since the last batch, keyed by guid; a later result for the same guid
     * replaces the earlier one.
     */
    private val pendingResults = linkedMapOf<String, Long>()

    /**
     * Set when autoPickServer found no choice and started a test; performTests then picks once the
     * run ends and clears it.
     */
    private var autoPicking = false

    /**
     * The last loaded status, defaults until loadStatus runs; filterAvailable, getAllowedRegions
     * and filterServers read it.
     */
    @JvmField var statusInfo: MaintenanceInfo = defaultMaintenanceInfo()

    val uiEvents = UiEventQueue()

    /**
     * Null until checkVpnState first runs.
     */
    @JvmField var vpnActive: Boolean? = null

    /**
     * Key of the banner currently shown; dismissedStatusKey below holds the key that was shown
     * when the user dismissed it.
     */
    private var lastStatusKey: String? = null
    private var dismissedStatusKey: String? = null

    /**
     * The running refreshSubscriptions job; reload cancels it before starting the next one.
     */
    private var loadJob: Job? = null

    /**
     * Cancelled by reload and onCleared together with loadJob and switchJob.
     */
    var pingJob: Job? = null

    /**
     * The latest group switch; a new SelectGroup cancels the previous one.
     */
    private var switchJob: Job? = null
    /**
     * Cancelled in onCleared.
     */
    private var syncJob: Job? = null

    /**
     * The delayed batch that applies pendingResults; collectServiceMessages starts a new one only
     * when none is active.
     */
    private var pendingJob: Job? = null

    /** Completed once the groups are first loaded; declared before init, which starts that load. */
    val groupsReady = ReadySignal()

    init {
        // Collection lasts as long as viewModelScope; results are only buffered while a session is
        // held.
        viewModelScope.launch { collectServiceMessages() }
        // The first load is not forced.
        reload(false)
    }

    /**
     * Routes each ServerEvent: quick UI flags are set inline with state.update, slower work is
     * launched as a task. Events not listed fall into the else branch and do nothing here;
     * handleEvent handles several of those itself.
     */
    fun dispatch(action: ServerEvent) {
        when (action) {
            // Refresh runs on the one-at-a-time dispatcher, so two status refreshes never run in
            // parallel.
            ServerEvent.Refresh -> viewModelScope.launch(limitedDispatcher) { refreshRegion() }
            ServerEvent.Reload -> reload(force = true)
            ServerEvent.TestAll -> testServers(force = true)
            ServerEvent.TestFailed -> testServers(force = false)
            ServerEvent.Reset -> resetTests()
            // AutoPick loads the status before picking, while AutoPickNow picks with the status
            // already held.
            ServerEvent.AutoPick -> launchTask { resolveAndPick() }
            ServerEvent.AutoPickNow -> autoPickServer()
            ServerEvent.Subscribe -> {
                // The id is read now, at dispatch time; an empty id makes importSubscription
                // update every stored subscription.
                val subId = stateFlow.value.subscriptionId
                launchTask { importSubscription(subId) }
            }
            is ServerEvent.ImportSubscription -> launchTask { importSubscription(action.url) }
            ServerEvent.ClearSelection -> launchTask { clearSelection() }
            is ServerEvent.SelectGroup -> {
                val subId = action.id
                // Only ids present among the loaded groups in state.servers are handled; any other
                // id is ignored.
                if (state.value.servers.any { it.id == subId }) {
                    // Creates the group's entries flow before the UI switches, so there is a flow
                    // to observe right away.
                    getStateFor(subId)
                    if (stateFlow.value.subscriptionId != subId) {
                        // Stored only when the group actually changes.
                        MmkvManager.mainStorage.encode("cache_subscription_id", subId)
                        state.update { it.copy(subscriptionId = subId) }
                    }
                    // Cancelling the earlier switch keeps only the latest selection loading.
                    switchJob?.cancel()
                    switchJob = viewModelScope.launch(dispatcher) { switchGroup(subId) }
                }
            }
            is ServerEvent.SelectServer -> selectServer(action.id)
            is ServerEvent.SearchChanged -> launchTask { applyFilter(action.query) }
            // Clears only the shown filter text; searchQuery and the filtered entries stay as they
            // are.
            ServerEvent.ToggleFilter -> state.update { it.copy(filter = null) }
            ServerEvent.RefreshStatus -> refreshStatus(false)
            ServerEvent.Dismiss -> {
                // Remembering the shown banner's key keeps updateMaintenanceBanner from showing it
                // again until its content changes.
                dismissedStatusKey = lastStatusKey
                state.update { it.copy(banner = null) }
            }
            is ServerEvent.SubmitUrl -> {
                val url = action.url.trim()
                // only https links with a "sub" path segment are accepted
                val check = when {
                    url.isEmpty() -> SubscriptionUrlCheck.Empty
                    isHttpsUrl(url) && URI(url).path.orEmpty().split("/").any { it == "sub" } ->
                        SubscriptionUrlCheck.Valid(url)
                    else -> SubscriptionUrlCheck.Invalid
                }
                when (check) {
                    SubscriptionUrlCheck.Empty -> state.update {
                        it.copy(importState = SubscriptionImportState.Failed(SubscriptionImportError.EMPTY))
                    }
                    SubscriptionUrlCheck.Invalid -> state.update {
                        it.copy(importState = SubscriptionImportState.Failed(SubscriptionImportError.INVALID_URL))
                    }
                    is SubscriptionUrlCheck.Valid -> {
                        // Importing is set before launching, so the dialog shows progress at once.
                        state.update { it.copy(importState = SubscriptionImportState.Importing) }
                        viewModelScope.launch(dispatcher) { importFromUrl(check) }
                    }
                }
            }
            // The import dialog and the scanner are exclusive, and opening either one resets
            // importState.
            ServerEvent.OpenImport -> state.update {
                it.copy(importState = SubscriptionImportState.Idle, showImportDialog = true, showScanner = false)
            }
            ServerEvent.OpenScanner -> state.update {
                it.copy(importState = SubscriptionImportState.Idle, showImportDialog = false, showScanner = true)
            }
            ServerEvent.ClearImportError -> state.update {
                // Only a failure is cleared; Importing or Succeeded stay as they are.
                if (it.importState is SubscriptionImportState.Failed) {
                    it.copy(importState = SubscriptionImportState.Idle)
                } else {
                    it
                }
            }
            ServerEvent.CloseMenu -> state.update { it.copy(menuExpanded = false) }
            // the remaining events need no state change here
            else -> Unit
        }
    }

    /**
     * Derives isTesting and status from whether a session is held: Testing wins over Loading,
     * which wins over Idle. Call it after the session is set or cleared.
     */
    fun syncLoadingState() {
        state.update {
            val session = requestHolder.value
            it.copy(
                isTesting = session != null,
                status = if (session != null) {
                    ServerStatus.Testing
                } else if (it.isLoading) {
                    ServerStatus.Loading
                } else {
                    ServerStatus.Idle
                },
            )
        }
    }

    /**
     * Example: with groups [A, B], current "B" stays "B"; current "C" becomes "A"; no groups gives
     * "". The new id is stored only when it differs, and the state itself is not changed here.
     */
    fun resolveSubscriptionId(groups: ArrayList<GroupMapItem>): String {
        val current = stateFlow.value.subscriptionId
        val resolved = when {
            groups.isEmpty() -> ""
            groups.any { it.id == current } -> current
            else -> groups.first().id
        }
        if (resolved != current) {
            MmkvManager.mainStorage.encode("cache_subscription_id", resolved)
        }
        return resolved
    }

    /**
     * Cancels the load, ping and switch jobs so an older load cannot finish after this one.
     * Returns the new job, so importSubscription can join it.
     */
    fun reload(force: Boolean): Job {
        loadJob?.cancel()
        pingJob?.cancel()
        switchJob?.cancel()
        return viewModelScope.launch(dispatcher) { refreshSubscriptions(force) }.also {
            loadJob = it
        }
    }

    /**
     * An empty group id (all groups shown) refreshes every stored subscription, otherwise only the
     * current one; each refresh launches its own task and reload.
     */
    fun updateSubscriptions() {
        val subId = stateFlow.value.subscriptionId
        val ids: Iterable<String> = if (subId.isEmpty()) {
            MmkvManager.subscriptionIds()
        } else {
            listOf(subId)
        }
        for (id in ids) {
            refreshSubscription(id)
        }
    }

    fun testServers(force: Boolean) {
        // Cancels any earlier run and clears its buffered results first, so the old session's
        // delays cannot mix into the new run.
        resetTests()
        val subId = stateFlow.value.subscriptionId
        val servers = getServers()
        // With an empty group nothing is tested, although the reset above has already run.
        if (servers.isEmpty()) return
        val ids = servers.map { it.guid }
        val flow = getStateFor(subId)
        // Delays are zeroed before the run, so every card shows as untested; entries already at 0
        // are kept as the same objects.
        flow.update {
            ServerListEntries(
                servers = it.servers.map { item ->
                    if (item.testDelayMillis != 0L) item.copy(testDelayMillis = 0L) else item
                },
                pings = it.pings.map { ping ->
                    if (ping.delay != 0L) ping.copy(delay = 0L) else ping
                }
            )
        }
        // A fresh random id per run; the receiver and applyTestResults match incoming results
        // against it.
        val session = ConnectionSession(UUID.randomUUID().toString(), subId)
        requestHolder.value = session
        // The server ids are sent only while a search query is set; otherwise an empty list goes
        // with the group id.
        val message = TestServiceMessage(
            7,
            subId,
            if (searchQuery.isNotEmpty()) ids else emptyList(),
            force,
        )
        state.update { it.copy(isTesting = true, status = ServerStatus.Testing) }
        // Runs on viewModelScope's own dispatcher, not on dispatcher.
        testJob = viewModelScope.launch {
            performTests(message, session, ids, subId)
        }
    }

    /**
     * Builds a group's shown entries: keeps the entries matching searchQuery as a case-insensitive
     * regex, then turns each into a card with its display texts and delay.
     */
    fun filterServers(subId: String, entries: List<ServersCache>) {
        val query = searchQuery.trim()
        // A blank query and a query that fails to compile both mean no filter; for example "["
        // shows every server.
        val pattern = if (query.isEmpty()) {
            null
        } else {
            try {
                Pattern.compile(query, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            } catch (e: PatternSyntaxException) {
                null
            }
        }
        val filtered = if (pattern == null) {
            entries
        } else {
            entries.filter { entry ->
                val profile = entry.profile
                // find matches anywhere in the text, so "de" matches remarks "Frankfurt DE" as
                // well as the type name.
                pattern.matcher(profile.remarks).find() ||
                    pattern.matcher(profile.description.orEmpty()).find() ||
                    pattern.matcher(profile.server.orEmpty()).find() ||
                    pattern.matcher(profile.configType.name).find()
            }
        }
        val flow = getStateFor(subId)
        // Group names are looked up only in the all-groups view (empty subId), once for each
        // distinct subscription id; inside a single group the toast stays empty.
        val groupNames: Map<String?, String> = if (subId.isEmpty()) {
            filtered.asSequence()
                .map { it.profile.subscriptionId }
                .filter { !it.isNullOrEmpty() }
                .distinct()
                .associateWith { repository.getSubscription(it)?.remarks.orEmpty() }
        } else {
            emptyMap()
        }
        val cards = filtered.map { entry ->
            val groupName = groupNames[entry.profile.subscriptionId] ?: ""
            val subscription = repository.getSubscription(entry.profile.subscriptionId)
            val region = regionOf(subscription?.url)
            // Servers in a disabled region get the disabled note appended after an em dash, as in
            // "Node 1 — note".
            val note = if (isRegionDisabled(statusInfo, region)) {
                getApplication<Application>().getString(R.string.kbko_server_disabled_note)
            } else {
                ""
            }
            val profile = entry.profile
            ServerPingState(
                guid = entry.guid,
                profile = profile,
                remarks = if (note.isBlank()) {
                    profile.remarks
                } else {
                    "${profile.remarks} \u2014 $note"
                },
                description = profile.description?.takeIf { it.isNotEmpty() }
                    ?: defaultDescription(profile),
                summary = if (isSimpleConfigType(profile.configType)) {
                    profile.configType.name
                } else {
                    val parts = arrayListOf(profile.configType.name)
                    val network = profile.network
                    if (!network.isNullOrBlank() && !network.equals("tcp", ignoreCase = true)) {
                        parts += network
                    }
                    val security = profile.security?.takeIf { it.isNotBlank() }
                    if (security != null) {
                        val modifiers = if (profile.insecure == true && security.equals("tls", ignoreCase = true)) {
                            "$security insecure"
                        } else {
                            security
                        }
                        parts += modifiers
                    }
                    parts.joinToString(" / ")
                },
                delay = entry.testDelayMillis,
                toast = groupName.firstOrNull()?.toString() ?: "",
            )
        }
        // Filtered servers and their cards come from the same list and are written in one value,
        // so both lists keep the same order.
        flow.value = ServerListEntries(filtered, cards)
    }

    /**
     * Unless update is true, status stays as it is when isLoading does not change, for example a
     * Testing status survives a repeated false; otherwise it becomes Loading or Idle. isTesting is
     * recomputed from the session each time.
     */
    fun setLoading(loading: Boolean, update: Boolean) {
        state.update {
            val testing = requestHolder.value != null
            val status = if (!update && it.isLoading == loading) {
                it.status
            } else if (loading) {
                ServerStatus.Loading
            } else {
                ServerStatus.Idle
            }
            it.copy(
                isLoading = loading,
                isTesting = testing,
                status = status,
            )
        }
    }

    /**
     * The choice is stored first, then shown.
     */
    fun selectServer(guid: String) {
        MmkvManager.setSelectServer(guid)
        state.update { it.copy(selectedId = guid) }
    }

    /**
     * Picks at most one banner, in this order: maintenance mode, required update, revoked
     * subscriptions, an active maintenance message, an optional update.
     */
    fun updateMaintenanceBanner(info: MaintenanceInfo, disabledRegions: List<String>) {
        val downloadUrl = info.downloadUrl
        val updateUrl = info.updateUrl
        val note = info.note
        var maintenanceMessage = info.maintenance.message
        val minVersion = info.minVersion
        // forceUpdate raises the level to at least minVersion.
        val level = if (info.forceUpdate) max(info.requiredVersion, minVersion) else info.requiredVersion
        // Example: requiredVersion 1, minVersion 3 and forceUpdate give level 3, which is above 2,
        // so BLOCKED; without forceUpdate the level stays 1 and minVersion 3 gives SOFT.
        val versionState = when {
            2 < level -> VersionState.BLOCKED
            2 < minVersion -> VersionState.SOFT
            else -> VersionState.NONE
        }
        val context: Context = getApplication<Application>()
        val banner = when {
            info.isMaintenance -> {
                val title = context.getString(R.string.kbko_maintenance_title)
                // A blank message is replaced by the default text for the blocking banner only.
                if (maintenanceMessage.isBlank()) {
                    maintenanceMessage = context.getString(R.string.kbko_maintenance_default)
                }
                MaintenanceBanner(
                    blocking = true,
                    title = title,
                    message = maintenanceMessage,
                    notice = note.isNotBlank(),
                    notes = note,
                )
            }
            versionState == VersionState.BLOCKED -> MaintenanceBanner(
                blocking = true,
                title = context.getString(R.string.kbko_update_required_title),
                message = context.getString(
                    R.string.kbko_update_required_body,
                    info.requiredVersionName.ifBlank { updateUrl },
                ),
                action = isHttpsUrl(downloadUrl),
                url = info.downloadUrl,
                notice = note.isNotBlank(),
                notes = note,
            )
            disabledRegions.isNotEmpty() -> MaintenanceBanner(
                blocking = false,
                title = context.getString(R.string.kbko_revoked_title),
                message = context.getString(R.string.kbko_revoked_body),
                notice = note.isNotBlank(),
                notes = note,
            )
            info.maintenance.active && !maintenanceMessage.isBlank() -> MaintenanceBanner(
                blocking = false,
                title = context.getString(R.string.kbko_maintenance_title),
                message = info.maintenance.message,
                action = false,
            )
            versionState == VersionState.SOFT -> MaintenanceBanner(
                blocking = false,
                title = context.getString(R.string.kbko_update_available_title),
                message = context.getString(R.string.kbko_update_available_body, updateUrl),
                action = isHttpsUrl(downloadUrl),
                url = info.downloadUrl,
            )
            else -> null
        }
        // a banner the user dismissed stays hidden until its content changes
        val key = banner?.let { "${it.blocking}|${it.title}|${it.message}|${it.url}" }
        // Example: the user dismisses a banner with key K; a later load with the same K leaves it
        // hidden, while a changed message gives a new key and shows it. Without a banner,
        // lastStatusKey is cleared, so the same banner appears again later.
        if (key == null || key != dismissedStatusKey) {
            if (banner == null) {
                lastStatusKey = null
                state.update { it.copy(banner = null) }
            } else if (key != lastStatusKey) {
                lastStatusKey = key
                state.update { it.copy(banner = banner) }
            }
        }
    }

    /**
     * Cancels all jobs, then resetTests also sends the request with code 71 and no session; the
     * repository is closed last.
     */
    override fun onCleared() {
        loadJob?.cancel()
        pingJob?.cancel()
        switchJob?.cancel()
        syncJob?.cancel()
        resetTests()
        repository.close()
    }

    /**
     * Picks a server at once when the group has usable servers and pickFirstServer returns one;
     * otherwise a forced test runs and autoPicking makes performTests choose when it ends.
     */
    fun autoPickServer() {
        val option = getServers()
        if (option.isEmpty()) {
            showToast(R.string.kbko_no_server)
            return
        }
        val entry = filterAvailable(option)
        if (entry.isEmpty()) {
            showToast(R.string.kbko_server_disabled)
            return
        }
        val choice = pickFirstServer(entry, getAllowedRegions())
        if (choice != null) {
            selectServer(choice)
            return
        }
        autoPicking = true
        showToast(R.string.kbko_auto_pick_searching)
        testServers(force = true)
    }

    /**
     * Reads each guid's profile from storage and skips guids without one; ensureActive on every
     * item lets a cancelled load stop midway. The delay comes from the affinity data, 0 when there
     * is none.
     */
    suspend fun loadServerCaches(entries: ArrayList<String>): ArrayList<ServersCache> =
        entries.mapNotNullTo(ArrayList()) { guid ->
            coroutineContext.ensureActive()
            MmkvManager.getProfile(guid)
                ?.let { profile ->
                    val affinity = repository.decodeServerAffinity(guid)
                    ServersCache(guid, profile.copy(), affinity?.testDelayMillis ?: 0L)
                }
        }

    /**
     * The session is cleared before syncLoadingState, so status drops out of Testing.
     */
    fun resetTests() {
        testJob?.cancel()
        testJob = null
        requestHolder.value = null
        pendingJob?.cancel()
        pendingJob = null
        pendingResults.clear()
        syncLoadingState()
        repository.requestStatus(TestServiceMessage(71), null)
    }

    /**
     * Stores the result in vpnActive; vpnReady is only ever set to false here, never to true.
     */
    fun checkVpnState() {
        val prepared = isVpnPrepared(getApplication<Application>())
        vpnActive = prepared
        if (!prepared) {
            state.update { it.copy(vpnReady = false) }
        }
    }

    /**
     * The current group's filtered entries, not the full cache, so tests and auto-picking work on
     * what the search leaves.
     */
    fun getServers(): List<ServersCache> =
        getStateFor(stateFlow.value.subscriptionId).value.servers

    /**
     * Example: allowed regions [USA] and candidates A (SPAIN, 50), B (USA, 200), C (USA, 0); false
     * sorts before true, so B and C come first and C wins with the lower delay. An untested 0
     * sorts before any tested delay. An empty group returns false without a toast.
     */
    fun selectFirstAvailable(): Boolean {
        val options = getServers()
        if (options.isNotEmpty()) {
            val entries = filterAvailable(options)
            if (entries.isEmpty()) {
                showToast(R.string.kbko_server_disabled)
                return false
            }
            val regions = getAllowedRegions()
            val choice = entries
                .sortedWith(compareBy<ServerCandidate>({ it.region !in regions }, { it.testDelayMillis }))
                .firstOrNull()
                ?.guid
            if (choice != null) {
                selectServer(choice)
                return true
            }
        }
        return false
    }

    /**
     * Moves the buffered delays into the session's group: first the cache, under mutex, then the
     * shown entries. The session check is repeated after the lock because resetTests can clear the
     * session in between.
     */
    suspend fun applyTestResults(session: ConnectionSession) {
        if (pendingResults.isEmpty()) return
        val current = requestHolder.value
        if (current?.id != session.id) return
        val updates = mutex.withLock {
            val snapshot = pendingResults.toMap()
            pendingResults.clear()
            serversBySubscription[session.subscriptionId]?.let {
                serversBySubscription[session.subscriptionId] = withTestDelays(it, snapshot)
            }
            snapshot
        }
        if (updates.isNotEmpty() && requestHolder.value?.id == session.id) {
            getStateFor(session.subscriptionId).update {
                val servers = withTestDelays(it.servers, updates)
                val pings = it.pings.map { ping ->
                    updates[ping.guid]?.takeIf { delay -> delay != ping.delay }
                        ?.let { delay -> ping.copy(delay = delay) } ?: ping
                }
                ServerListEntries(servers, pings)
            }
        }
    }

    /**
     * Under the group's own lock, reads the group's guids from the repository, loads their
     * profiles and stores the list. The lock order is the group lock first, then mutex.
     */
    suspend fun getServersCached(subId: String, bool: Boolean): List<ServersCache> {
        // computeIfAbsent yields a single lock per id even when first calls race.
        val bucket = mutexBySubscription.computeIfAbsent(subId) { Mutex() }
        return bucket.withLock {
            if (!bool) {
                mutex.withLock { serversBySubscription[subId] }
            }
            val guids = repository.cachedServers(subId)
            val result = loadServerCaches(guids)
            // A cancelled load stops here, so it never stores its list.
            coroutineContext.ensureActive()
            mutex.withLock { serversBySubscription[subId] = result }
            result
        }
    }

    /**
     * computeIfAbsent on the concurrent map returns the same flow for an id to every caller.
     */
    fun getStateFor(subId: String): MutableStateFlow<ServerListEntries> = stateBySubscription
        .computeIfAbsent(subId) { MutableStateFlow(ServerListEntries(emptyList(), emptyList())) }

    /**
     * Keeps the servers whose subscription's region is not disabled and whose subscription is not
     * revoked, in the original order, with their region and delay.
     */
    fun filterAvailable(servers: List<ServersCache>): ArrayList<ServerCandidate> {
        val info = statusInfo
        val result = ArrayList<ServerCandidate>()
        for (cache in servers) {
            val subscription = repository.getSubscription(cache.profile.subscriptionId)
            val region = regionOf(subscription?.url)
            if (!isRegionDisabled(info, region) && !isSubscriptionRevoked(info, subscription?.url)) {
                result.add(ServerCandidate(cache.guid, region, cache.testDelayMillis))
            }
        }
        return result
    }

    /**
     * Example: ["  Spain ", "usa", "france"] gives [SPAIN, USA]; unknown names are dropped and
     * duplicates are kept.
     */
    fun getAllowedRegions(): ArrayList<ServerRegion> {
        val result = ArrayList<ServerRegion>()
        for (name in statusInfo.preferredRegions) {
            val value = name.trim().lowercase(Locale.ROOT)
            val region = when (value) {
                "SPAIN".lowercase(Locale.ROOT) -> ServerRegion.SPAIN
                "USA".lowercase(Locale.ROOT) -> ServerRegion.USA
                else -> null
            }
            if (region != null) {
                result.add(region)
            }
        }
        return result
    }

    /** Copies the shown servers' share links to the clipboard (MultiCaseContinuation case 7). */
    @Suppress("UNCHECKED_CAST")
    fun exportToClipboard() {
        // Runs on Dispatchers.IO in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = MultiCaseContinuation(this, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun refreshSelectedServer() {
        state.update { it.copy(selectedId = MmkvManager.getSelectServer()) }
    }

    fun refreshStatus(force: Boolean) {
        viewModelScope.launch(dispatcher) { loadStatus(force) }
    }

    /**
     * Fetches the status on dispatcher and stores it, removes every revoked stored subscription
     * while collecting its name (the URL when remarks are blank), updates the banner, and
     * reselects when the selected server became unusable.
     */
    suspend fun loadStatus(force: Boolean) {
        val info = withContext(dispatcher) { fetchMaintenanceInfo(force) }
        statusInfo = info
        val revoked = ArrayList<String>()
        for (cache in MmkvManager.decodeSubscriptions()) {
            if (isSubscriptionRevoked(info, cache.subscription.url)) {
                var name = cache.subscription.remarks
                if (name.isBlank()) {
                    name = cache.subscription.url
                }
                revoked.add(name)
                MmkvManager.removeSubscription(cache.guid)
            }
        }
        updateMaintenanceBanner(info, revoked)
        var allowed = true
        val selected = stateFlow.value.selectedId
        if (selected != null) {
            val profile = MmkvManager.getProfile(selected)
            if (profile != null) {
                val subId = profile.subscriptionId
                // A profile without a subscription id counts as UNKNOWN region.
                val region = if (!subId.isNullOrBlank()) {
                    regionOf(MmkvManager.decodeSubscription(subId)?.url)
                } else {
                    ServerRegion.UNKNOWN
                }
                allowed = if (isRegionDisabled(statusInfo, region)) {
                    false
                } else {
                    !isSubscriptionRevoked(statusInfo, repository.getSubscription(profile.subscriptionId)?.url)
                }
            }
        }
        // With no selection or no stored profile, allowed stays true and the selection is kept.
        if (!allowed) {
            selectFirstAvailable()
        }
    }

    private fun isHttpsUrl(value: String?): Boolean {
        if (value == null || value.isBlank()) return false
        return try {
            val uri = URI(value.trim())
            uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrBlank()
        } catch (e: Exception) {
            false
        }
    }


    // ---- Added with the main screen's missing classes: members the code above and the other
    // main-screen files (MainActivity, MainActionHandler, SubscriptionGroupRefreshLambda,
    // SubscriptionImportCoroutine) call. ----

    /** The state under the names SubscriptionGroupRefreshLambda / SubscriptionImportCoroutine use. */
    val uiState: MutableStateFlow<ServerListState> get() = state
    /**
     * Aliases of private members; serverCache and perGroupCache are the same map as
     * serversBySubscription, so writers hold groupsMutex as the code here does.
     */
    val mutableState: MutableStateFlow<ServerListState> get() = state
    val groupsMutex: Mutex get() = mutex
    val serverCache: MutableMap<String, List<ServersCache>> get() = serversBySubscription
    val perGroupCache: MutableMap<String, List<ServersCache>> get() = serversBySubscription
    val perGroupState: MutableMap<String, MutableStateFlow<ServerListEntries>> get() = stateBySubscription
    /**
     * The IO dispatcher, as a coroutine context.
     */
    val workContext: kotlin.coroutines.CoroutineContext get() = dispatcher

    /** Completed once the group tabs were first set up. */

    fun resolveCurrentGroupId(groups: List<GroupMapItem>): String = resolveSubscriptionId(ArrayList(groups))
    /**
     * Thin aliases onto the methods above, with no logic of their own.
     */
    fun prepareGroup(subId: String): MutableStateFlow<ServerListEntries> = getStateFor(subId)
    fun applyServers(subId: String, servers: List<ServersCache>) = filterServers(subId, servers)
    fun serverList(): List<ServersCache> = getServers()
    fun selectFirstServer(): Boolean = selectFirstAvailable()

    /** Called by the service layer when the connection starts or stops. */
    fun setVpnRunning(running: Boolean) {
        // A stop clears the connection test result, while a start keeps it.
        state.update { it.copy(running = running, connectionTest = if (running) it.connectionTest else ConnectionTestState.Idle) }
    }

    /** The request id of the test run whose end (74) was reported. */
    @Volatile
    private var finishedRequest: String? = null

    /**
     * The core service's state messages (11/31 running, 12/32/41 not) keep [setVpnRunning] current; 1 asks for the state now.
     * The test service's delays (72) and end (74) of the current run, and the connection test's result (61), are applied.
     */
    private val coreStateReceiver = object : android.content.BroadcastReceiver() {
        // getSerializableExtra with one argument is deprecated on newer platform levels.
        @Suppress("DEPRECATION")
        override fun onReceive(c: Context?, intent: android.content.Intent?) {
            // True when the broadcast's requestId equals the active session's id; with no session
            // and no requestId both are null and it is true, but collectServiceMessages still
            // drops results without a session.
            val current = intent?.getStringExtra("requestId") == requestHolder.value?.id
            when (intent?.getIntExtra("key", 0)) {
                CoreHolder.MSG_STATE_RUNNING, CoreHolder.MSG_STATE_START_SUCCESS -> setVpnRunning(true)
                CoreHolder.MSG_STATE_NOT_RUNNING, CoreHolder.MSG_STATE_START_FAILURE, CoreHolder.MSG_STATE_STOP_SUCCESS -> setVpnRunning(false)
                // Only the current run's results go to the shared flow, as guid and delay pairs.
                72 -> (intent.getSerializableExtra("content") as? com.belvetec.ang.dto.RealPingResult)?.takeIf { current }
                    ?.let { ServerRepository.testResults.tryEmit(it.guid to it.delayMillis) }
                // Storing the id lets performTests stop waiting for this run.
                CoreTestService.MSG_FINISH -> if (current) finishedRequest = intent.getStringExtra("requestId")
                ReportTask.MSG_MEASURE_DELAY_SUCCESS -> (intent.getSerializableExtra("content") as? com.belvetec.ang.dto.ConnectionTestResult)?.let { result ->
                    state.update {
                        val done = it.copy(connectionTest = ConnectionTest(result))
                        // When status equals StatusMarker, the result also ends the loading state.
                        if (it.status == StatusMarker) done.copy(isLoading = false, status = ServerStatus.Idle) else done
                    }
                }
            }
        }
    }

    init {
        val app = getApplication<Application>()
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        androidx.core.content.ContextCompat.registerReceiver(app, coreStateReceiver,
            android.content.IntentFilter(CoreHolder.ACTION_ACTIVITY), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
        // Unregisters when the view model is cleared.
        addCloseable { app.unregisterReceiver(coreStateReceiver) }
        AppLogger.sendMessage(app, CoreServiceControl.MSG_REGISTER_CLIENT, null, null)
    }

    /** Stores the number of servers of all groups in the state. */
    fun refreshServerCount() {
        // Counts all stored servers, not just the current group.
        val count = MmkvManager.getServerList().size
        state.update { it.copy(serverCount = count) }
    }

    /** Ends the onboarding import: the dialog closes after a success. */
    fun finishImport(success: Boolean) {
        // After a failure, the dialog and its error stay.
        state.update {
            it.copy(
                isLoading = false,
                showImportDialog = if (success) false else it.showImportDialog,
                importState = if (success) SubscriptionImportState.Succeeded else it.importState,
            )
        }
    }

    /**
     * The one entry of MainActivity and MainActionHandler: activity events, imports of config
     * text and every [ServerEvent].
     */
    fun handleEvent(event: Any?) {
        // Activity events, config text and ServerEvents arrive here; several events are handled
        // inline, and the remaining ServerEvents go to dispatch.
        when (event) {
            // The status loads on resume only: a second load beside it would find the revoked
            // subscriptions already removed and clear their notice.
            OnCreateEvent -> checkVpnState()
            OnResumeEvent -> {
                state.update { it.copy(doubleColumn = MmkvManager.mainStorage.decodeBool("pref_double_column_display", false)) }
                refreshSelectedServer()
                checkVpnState()
                refreshStatus(false)
                // A per-app proxy change (SettingsChange.dirty) takes effect by restarting the running core.
                if (CoreHolder.controller.isRunning && SettingsChange.dirty.compareAndSet(true, false)) {
                    AppLogger.stopVpn(context)
                    AppLogger.startVpn(context, null)
                }
            }
            ShowOnboardingEvent -> dispatch(ServerEvent.OpenImport)
            is ImportConfigAction -> launchTask { importConfig(event.text) }
            ServerEvent.UpdateSubscriptions -> updateSubscriptions()
            ServerEvent.OpenMenu -> state.update { it.copy(menuExpanded = true) }
            ServerEvent.CloseImport -> state.update {
                it.copy(showImportDialog = false, showScanner = false, importState = SubscriptionImportState.Idle)
            }
            ServerEvent.ToggleDoubleColumn -> {
                val value = !state.value.doubleColumn
                MmkvManager.mainStorage.encode("pref_double_column_display", value)
                state.update { it.copy(doubleColumn = value) }
            }
            is ServerEvent.SearchChanged -> {
                // Stores the filter text for display, then dispatch runs applyFilter with the same
                // query.
                state.update { it.copy(filter = event.query) }
                dispatch(event)
            }
            is ServerEvent -> dispatch(event)
            else -> Unit
        }
    }

    /** Imports share links or JSON configs into the current group and reloads the list. */
    private suspend fun importConfig(text: String?) {
        if (text.isNullOrBlank()) {
            showToast(R.string.kbko_main_import_none)
            return
        }
        val subId = stateFlow.value.subscriptionId
        val result = SubscriptionActions.importBatch(text, subId, true)
        // Example: a result of (3, 2) gives 5, a toast with 5 and a forced reload; (0, 0) gives
        // the none toast.
        val count = (result.first as Int) + (result.second as Int)
        if (count > 0) {
            // The toast is shown on the main thread through onMain.
            onMain {
                android.widget.Toast.makeText(
                    context, context.getString(R.string.kbko_main_imported, count), android.widget.Toast.LENGTH_SHORT,
                ).show()
            }
            reload(true)
        } else {
            showToast(R.string.kbko_main_import_none)
        }
    }

    /**
     * Runs in a scope built from the caller's context, so cancelling loadJob cancels the refresh.
     */
    suspend fun refreshSubscriptions(force: Boolean) =
        SubscriptionGroupRefreshLambda(this, force).invoke(CoroutineScope(coroutineContext))

    /** Test results reported by the test service, applied in batches to the current session. */
    private suspend fun collectServiceMessages() {
        // Collection never completes on its own; it ends with viewModelScope.
        ServerRepository.testResults.collect { (guid, delay) ->
            val session = requestHolder.value ?: return@collect
            mutex.withLock { pendingResults[guid] = delay }
            testedCount.incrementAndGet()
            // The first result of a burst starts a 300 ms timer and later ones only join the
            // buffer. Example: results at 0, 100 and 250 ms are applied together at about 300 ms;
            // one at 350 ms starts the next batch.
            if (pendingJob?.isActive != true) {
                pendingJob = viewModelScope.launch(dispatcher) {
                    kotlinx.coroutines.delay(300)
                    applyTestResults(session)
                }
            }
        }
    }

    /**
     * Results counted since performTests reset it; collectServiceMessages increments it.
     */
    private val testedCount = java.util.concurrent.atomic.AtomicInteger()

    /** Sends the test request, then waits until every server reported (at most two minutes). */
    private suspend fun performTests(message: TestServiceMessage, session: ConnectionSession, ids: List<String>, subId: String) {
        // Reset before the request is sent, so the count covers only this run.
        testedCount.set(0)
        val started = repository.requestStatus(message, session.id)
        // Without a test service there is nothing to wait for.
        val deadline = System.currentTimeMillis() + if (started) 120_000L else 0L
        // Checked every 250 ms; the wait ends when all ids reported, when the finish message for
        // this session arrived, or when the deadline passes.
        while (testedCount.get() < ids.size && finishedRequest != session.id && System.currentTimeMillis() < deadline) {
            kotlinx.coroutines.delay(250)
        }
        // Flushes results still buffered when the wait ended.
        applyTestResults(session)
        // The session is cleared only if it is still this run's, so a newer run keeps its own.
        if (requestHolder.value?.id == session.id) {
            requestHolder.value = null
            syncLoadingState()
        }
        if (autoPicking) {
            autoPicking = false
            val choice = pickFirstServer(filterAvailable(getServers()), getAllowedRegions())
            if (choice != null) selectServer(choice) else showToast(R.string.kbko_no_server)
        }
    }

    /** Reloads the service status (regions, notices) and applies it. */
    private suspend fun refreshRegion() {
        loadStatus(true)
    }

    /** Reads the status first, then picks a server. */
    private suspend fun resolveAndPick() {
        loadStatus(false)
        autoPickServer()
    }

    /** Updates the subscription with this id, or adds and updates one for this URL. */
    private suspend fun importSubscription(idOrUrl: String) {
        // A blank argument updates the current group, or every stored subscription when none is
        // selected.
        if (idOrUrl.isBlank()) {
            updateSubscriptions()
            return
        }
        // Anything that is not a stored subscription id is imported as a URL first.
        if (MmkvManager.decodeSubscription(idOrUrl) == null) SubscriptionImporter.importFromUrl(idOrUrl, "", true)
        // Then updates the subscription matching by id or by URL.
        MmkvManager.decodeSubscriptions().firstOrNull { it.guid == idOrUrl || it.subscription.url == idOrUrl }
            ?.let { SubscriptionImporter.updateSubscription(it) }
        // Waits for the reload, so the task ends with the list shown.
        reload(true).join()
    }

    private suspend fun clearSelection() {
        // The selection is removed directly under its storage key.
        MmkvManager.mainStorage.removeValueForKey("SELECTED_SERVER")
        state.update { it.copy(selectedId = null) }
    }

    /**
     * The finally block turns the loading flag off even when a newer switch cancels this one.
     */
    private suspend fun switchGroup(subId: String) {
        setLoading(true, false)
        try {
            filterServers(subId, getServersCached(subId, false))
        } finally {
            setLoading(false, false)
        }
    }

    /** Filters the current group's servers by [query] (a case-insensitive regex). */
    private suspend fun applyFilter(query: String) {
        // Stored before filtering, because filterServers reads searchQuery.
        searchQuery = query
        val subId = stateFlow.value.subscriptionId
        // A cached list is reused; the group is read from storage only when it is not cached.
        val cached = mutex.withLock { serversBySubscription[subId] }
        filterServers(subId, cached ?: getServersCached(subId, false))
    }

    /** Downloads one subscription again, then reloads the list. */
    private fun refreshSubscription(id: String) {
        launchTask {
            // An unknown id returns without touching the loading flag.
            val item = MmkvManager.decodeSubscription(id) ?: return@launchTask
            setLoading(true, true)
            try {
                SubscriptionImporter.updateSubscription(com.belvetec.ang.dto.entities.SubscriptionCache(id, item))
            } finally {
                setLoading(false, true)
            }
            // The reload starts after loading has been switched off.
            reload(true)
        }
    }

    /** The onboarding import of a checked URL. */
    private suspend fun importFromUrl(check: SubscriptionUrlCheck.Valid) {
        state.update { it.copy(isLoading = true) }
        SubscriptionImportCoroutine().importSubscription(this, ValidUrl(check.url))
        state.update { it.copy(isLoading = false) }
    }

    /** Makes group [subId] the shown one (the onboarding import shows the group it added). */
    fun showGroup(subId: String) {
        // Stored the same way as SelectGroup, but without loading the group's servers.
        MmkvManager.mainStorage.encode("cache_subscription_id", subId)
        state.update { it.copy(subscriptionId = subId) }
    }

    init {
        // Configs changed elsewhere (a background subscription update announces it): the open list reloads.
        viewModelScope.launch { SettingsChanges.changes.collect { if (it.isEmpty()) reload(true) } }
    }

    /** The selected server's share link and its QR code (MultiCaseContinuation case 20) while shown. */
    val qrCode = MutableStateFlow<Pair<String, android.graphics.Bitmap>?>(null)

    /**
     * Reads the selected server's share link; without one a failure toast is shown. The bitmap is
     * built on Dispatchers.Default, and a null bitmap also gives the failure toast.
     */
    @Suppress("UNCHECKED_CAST")
    fun showQrCode() {
        val guid = MmkvManager.getSelectServer().orEmpty()
        val link = MmkvManager.decodeProfile(guid)?.let { SubscriptionActions.toShareLink(guid, it) }
        if (link == null) {
            showToast(R.string.toast_failure)
            return
        }
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.Default, MultiCaseContinuation(link, null, 20) as suspend CoroutineScope.() -> android.graphics.Bitmap?)
            if (bitmap != null) qrCode.value = link to bitmap else showToast(R.string.toast_failure)
        }
    }

    companion object {
        // ids of the groups around the given position, nearest first, alternating after and before
        @JvmStatic
        fun neighborGroupIds(index: Int, groups: List<GroupMapItem>): List<String> {
            // Example: index 1 with groups [a, b, c, d]: offset 1 gives c then a, offset 2 gives
            // d, offset 3 gives nothing, so [c, a, d]. The given index itself is never included.
            if (groups.isEmpty()) {
                return emptyList()
            }
            // Capacity for every group except the one at index.
            val result = ArrayList<String>((groups.size - 1).coerceAtLeast(0))
            for (offset in 1 until groups.size) {
                val next = index + offset
                val previous = index - offset
                if (next >= 0 && next < groups.size) {
                    result.add(groups[next].id)
                }
                if (previous >= 0 && previous < groups.size) {
                    result.add(groups[previous].id)
                }
            }
            return result
        }

        /** The groups starting from [index], then the others in order. */
        @JvmStatic
        fun orderFromIndex(index: Int, groups: List<GroupMapItem>): List<GroupMapItem> {
            if (groups.isEmpty()) return emptyList()
            // Example: index 2 of [a, b, c, d] gives [c, d, a, b]; index 9 is clamped to 3 and
            // gives [d, a, b, c]; a negative index starts at 0.
            val start = index.coerceIn(0, groups.size - 1)
            return groups.subList(start, groups.size) + groups.subList(0, start)
        }
    }
}
