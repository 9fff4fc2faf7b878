package unnamed

import android.util.Log
import com.belvetec.ang.dto.entities.ProfileEntry
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.RulesetItem
import com.belvetec.ang.dto.entities.ServerAffiliationInfo
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVRecoverStrategic
import java.util.UUID

/** Declared type of the class-init read `MmkvManager.helper` (SupplierFactory): the store itself. */
interface MmkvHelper

/** Declared type of the class-init reads `MmkvManager.profileRepository` / `ProfileStore.repository`. */
interface ProfileRepository

/** Declared type of the class-init read `ProfileStore.storage`. */
interface Storage

/**
 * The app's one storage facade over the MMKV stores (the same ids SupplierFactory cases 1-7 open,
 * each with MMKV.mmkvWithID(id, 2, getCryptKey())):
 * - MAIN: selected server, "SUB_SERVERS_<subId>" = JSON array of the server guids of a subscription
 *   ("" = servers without subscription), the main screen's cache_* values;
 * - PROFILE_FULL_CONFIG: guid -> ProfileItem JSON; SERVER_RAW: guid -> raw config text;
 *   SERVER_AFF: guid -> ServerAffiliationInfo JSON (last delay);
 * - SUB: subscription id -> SubscriptionItem JSON; SETTING: the pref_* settings and the routing rulesets.
 * Other names: ProfileStore (Java), SettingsManager (Kotlin).
 */
object MmkvManager : MmkvHelper, ProfileRepository, Storage {
    private const val ID_MAIN = "MAIN"
    private const val ID_PROFILE_FULL_CONFIG = "PROFILE_FULL_CONFIG"
    private const val ID_SERVER_RAW = "SERVER_RAW"
    private const val ID_SERVER_AFF = "SERVER_AFF"
    private const val ID_SUB = "SUB"
    private const val ID_SETTING = "SETTING"

    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_SUB_SERVERS = "SUB_SERVERS_"
    private const val KEY_ROUTING_RULESETS = "pref_routing_rulesets"

    @JvmField val helper: MmkvHelper = this
    @JvmField val profileRepository: ProfileRepository = this

    /** No encryption key: the stores are written in plain form. */
    @JvmStatic fun getCryptKey(): String? = null

    /** MMKVHandler's answer to a damaged store file: keep what can still be read. */
    @JvmStatic
    fun resolveRecovery(mmapId: String, reason: String): MMKVRecoverStrategic {
        AppLogger.log(Log.WARN, "org.kxant.kbkovpn", "MMKV $reason failed for $mmapId, recovering", null)
        return MMKVRecoverStrategic.OnErrorRecover
    }

    private fun store(id: String): MMKV = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE, getCryptKey())

    // ---- the stores ----

    val mainStorage: MMKV get() = store(ID_MAIN)

    @JvmStatic fun mainStore(): MMKV = store(ID_MAIN)

    /** guid -> profile JSON. */
    @JvmStatic fun subServerStore(): MMKV = store(ID_PROFILE_FULL_CONFIG)

    /** guid -> raw config text. */
    @JvmStatic fun configStore(): MMKV = store(ID_SERVER_RAW)

    /** guid -> affiliation info (delay). */
    @JvmStatic fun routeStore(): MMKV = store(ID_SERVER_AFF)

    private fun subStore(): MMKV = store(ID_SUB)

    @JvmStatic fun settingsStorage(): MMKV = store(ID_SETTING)

    @JvmStatic fun settings(): MMKV = settingsStorage()

    @JvmStatic fun kv(): MMKV = settingsStorage()

    // ---- selected server ----

    @JvmStatic fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    @JvmStatic fun setSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    // ---- server lists ----

    /** The server guids of one subscription, in list order. */
    @JvmStatic
    fun decodeServerList(subscriptionId: String): ArrayList<String> {
        val json = mainStorage.decodeString(KEY_SUB_SERVERS + subscriptionId)
        if (json.isNullOrBlank()) return ArrayList()
        return ProfileTextCheckers.decode(json, Array<String>::class.java)?.toCollection(ArrayList()) ?: ArrayList()
    }

    @JvmStatic
    fun encodeServerList(subscriptionId: String, guids: List<String>) {
        if (guids.isEmpty()) {
            mainStorage.removeValueForKey(KEY_SUB_SERVERS + subscriptionId)
        } else {
            mainStorage.encode(KEY_SUB_SERVERS + subscriptionId, ProfileTextCheckers.toJson(guids))
        }
    }

    /** Every stored server guid, list after list. */
    @JvmStatic
    fun getServerList(): ArrayList<String> {
        val all = ArrayList<String>()
        for (key in mainStorage.allKeys()) {
            if (key.startsWith(KEY_SUB_SERVERS)) {
                all.addAll(decodeServerList(key.removePrefix(KEY_SUB_SERVERS)))
            }
        }
        return all
    }

    /** Same list as getServerList (RoutingEditActivity takes its CUSTOM profiles from it). */
    @JvmStatic fun getCustomRules(): ArrayList<String> = getServerList()

    /** The guids a policy group picks its members from: every stored server. */
    @JvmStatic fun getPolicyGroupProfiles(): ArrayList<String> = getServerList()

    // ---- profiles ----

    @JvmStatic
    fun decodeProfile(guid: String?): ProfileItem? {
        if (guid.isNullOrBlank()) return null
        val json = subServerStore().decodeString(guid)
        if (json.isNullOrBlank()) return null
        return ProfileTextCheckers.decode(json, ProfileItem::class.java)
    }

    @JvmStatic fun getProfile(guid: String?): ProfileItem? = decodeProfile(guid)

    @JvmStatic fun loadServerConfig(guid: String?): ProfileItem? = decodeProfile(guid)

    @JvmStatic fun profileItem(guid: String?): ProfileItem? = decodeProfile(guid)

    @JvmStatic fun decodeServerConfig(guid: String?): ProfileItem? = decodeProfile(guid)

    @JvmStatic
    fun findEntry(guid: String?): ProfileEntry? = decodeProfile(guid)?.let { ProfileEntry(guid!!, it) }

    /**
     * Stores the profile under guid (a new guid when blank) and keeps it in the server list of its
     * subscription (moving it when the subscription changed). The first server saved becomes the
     * selected one. Returns the guid used.
     */
    @JvmStatic
    fun saveServerConfig(guid: String?, config: ProfileItem): String {
        val key = if (guid.isNullOrBlank()) newId() else guid
        val previous = decodeProfile(key)
        subServerStore().encode(key, ProfileTextCheckers.toJson(config))
        if (previous != null && previous.subscriptionId != config.subscriptionId) {
            encodeServerList(previous.subscriptionId, decodeServerList(previous.subscriptionId).filter { it != key })
        }
        val list = decodeServerList(config.subscriptionId)
        if (key !in list) {
            list.add(0, key)
            encodeServerList(config.subscriptionId, list)
        }
        if (getSelectServer().isNullOrBlank()) {
            setSelectServer(key)
        }
        return key
    }

    /** Removes a server: its profile, raw config, delay and list entry. */
    @JvmStatic
    fun removeServer(guid: String) {
        if (guid.isBlank()) return
        if (getSelectServer() == guid) mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
        decodeProfile(guid)?.let { p ->
            encodeServerList(p.subscriptionId, decodeServerList(p.subscriptionId).filter { it != guid })
        }
        subServerStore().removeValueForKey(guid)
        configStore().removeValueForKey(guid)
        routeStore().removeValueForKey(guid)
    }

    // ---- delays ----

    @JvmStatic
    fun decodeServerAffiliationInfo(guid: String): ServerAffiliationInfo? {
        val json = routeStore().decodeString(guid)
        if (json.isNullOrBlank()) return null
        return ProfileTextCheckers.decode(json, ServerAffiliationInfo::class.java)
    }

    @JvmStatic
    fun saveDelay(delayMillis: Long, guid: String) {
        if (guid.isBlank()) return
        val info = decodeServerAffiliationInfo(guid) ?: ServerAffiliationInfo()
        info.testDelayMillis = delayMillis
        routeStore().encode(guid, ProfileTextCheckers.toJson(info))
    }

    // ---- subscriptions ----

    @JvmStatic
    fun decodeSubscription(subscriptionId: String?): SubscriptionItem? {
        if (subscriptionId.isNullOrBlank()) return null
        val json = subStore().decodeString(subscriptionId)
        if (json.isNullOrBlank()) return null
        return ProfileTextCheckers.decode(json, SubscriptionItem::class.java)
    }

    @JvmStatic fun getSubscription(subscriptionId: String?): SubscriptionItem? = decodeSubscription(subscriptionId)

    /** All subscriptions, oldest first. */
    @JvmStatic
    fun decodeSubscriptions(): List<SubscriptionCache> =
        subStore().allKeys().mapNotNull { id -> decodeSubscription(id)?.let { SubscriptionCache(id, it) } }
            .sortedBy { it.subscription.addedTime }

    @JvmStatic fun subscriptionIds(): List<String> = decodeSubscriptions().map { it.guid }

    /** Stores the subscription under its id (a new id when blank); returns the id used. */
    @JvmStatic
    fun saveSubscription(subscriptionId: String?, item: SubscriptionItem): String {
        val key = if (subscriptionId.isNullOrBlank()) newId() else subscriptionId
        subStore().encode(key, ProfileTextCheckers.toJson(item))
        return key
    }

    /** Removes the subscription and every server stored under it. */
    @JvmStatic
    fun removeSubscription(subscriptionId: String) {
        subStore().removeValueForKey(subscriptionId)
        for (guid in decodeServerList(subscriptionId)) {
            if (getSelectServer() == guid) mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
            subServerStore().removeValueForKey(guid)
            configStore().removeValueForKey(guid)
            routeStore().removeValueForKey(guid)
        }
        mainStorage.removeValueForKey(KEY_SUB_SERVERS + subscriptionId)
    }

    // ---- routing rulesets ----

    @JvmStatic
    fun getRulesets(): ArrayList<RulesetItem>? {
        val json = settingsStorage().decodeString(KEY_ROUTING_RULESETS)
        if (json.isNullOrBlank()) return null
        return ProfileTextCheckers.decode(json, object : TypeToken<ArrayList<RulesetItem>>() {})
    }

    /** An empty or null list removes the stored rulesets. */
    @JvmStatic
    fun saveRulesets(rulesets: List<RulesetItem>?) {
        // The running core takes new routing rules on its restart (SettingsChange.dirty).
        SettingsChange.dirty.set(true)
        if (rulesets.isNullOrEmpty()) {
            settingsStorage().removeValueForKey(KEY_ROUTING_RULESETS)
        } else {
            settingsStorage().encode(KEY_ROUTING_RULESETS, ProfileTextCheckers.toJson(rulesets))
        }
    }

    @JvmStatic fun decodeRoutingRulesets(): ArrayList<RulesetItem>? = getRulesets()

    @JvmStatic fun encodeRoutingRulesets(rulesets: List<RulesetItem>?) = saveRulesets(rulesets)

    private fun newId(): String = UUID.randomUUID().toString().replace("-", "")
}

/** The same store under the name Kotlin callers use for settings and rulesets. */
typealias SettingsManager = MmkvManager
