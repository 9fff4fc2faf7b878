/*
 * Keeps the routing rule list as a StateFlow that mirrors the rulesets held by MmkvManager. Each
 * edit reads the list from storage, changes it and hands it to store(). store() saves the list,
 * notifies SettingsChanges under KEY and then re-reads storage through refresh(), so the flow
 * shows what was saved. RoutingSettingViewModel is the concrete subclass the activity asks for.
 * RoutingPresets builds the whole replacement lists that importPreset stores.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.belvetec.ang.dto.entities.RulesetItem
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The routing rule list of the routing settings screen (also called RoutingSettingsModel): the
 * stored rulesets, re-read by [refresh], and the edits made from the list itself.
 */
open class RoutingSettingsModel : ViewModel() {
    /**
     * Private and mutable; outside code sees only the read-only rulesets view.
     */
    private val rulesetsState = MutableStateFlow<List<RulesetItem>>(emptyList())
    val rulesets: StateFlow<List<RulesetItem>> = rulesetsState.asStateFlow()

    init {
        // Loads on construction, so the first collector already sees the stored rules rather than
        // the empty initial list.
        refresh()
    }

    fun refresh() {
        // Null from storage becomes an empty list.
        rulesetsState.value = MmkvManager.getRulesets()?.toList() ?: emptyList()
    }

    private fun store(list: List<RulesetItem>) {
        MmkvManager.saveRulesets(list)
        // Notifies after the save, so listeners reading under KEY find the new value; refresh
        // comes last so the flow matches storage.
        SettingsChanges.notifyChanged(KEY)
        refresh()
    }

    fun setEnabled(index: Int, enabled: Boolean) {
        // Missing storage or an out-of-range index makes this a silent no-op.
        val list = MmkvManager.getRulesets() ?: return
        if (index !in list.indices) return
        list[index].enabled = enabled
        store(list)
    }

    /** Moves the rule at [from] one place up (-1) or down (+1). */
    fun move(from: Int, by: Int) {
        val list = MmkvManager.getRulesets() ?: return
        // For example, from=2 and by=-1 give to=1. Moving the first rule up gives to=-1, which the
        // range check rejects.
        val to = from + by
        if (from !in list.indices || to !in list.indices) return
        // Remove then insert handles both directions. For [a,b,c,d] with from=1 and by=+1,
        // removeAt gives [a,c,d] and add(2, b) gives [a,c,b,d].
        val item = list.removeAt(from)
        list.add(to, item)
        store(list)
    }

    /** Replaces the rules by a preset's. */
    fun importPreset(preset: RoutingPreset) = store(RoutingPresets.rules(preset))

    /** Replaces the rules by a JSON list of rulesets; false when the text is not one. */
    fun importJson(text: String?): Boolean {
        // Null or blank text is rejected before storage is touched.
        if (text.isNullOrBlank()) return false
        // A RuntimeException while decoding is mapped to null, and a null result from decode also
        // returns false.
        val list: ArrayList<RulesetItem> = try {
            ProfileTextCheckers.decode(text, object : TypeToken<ArrayList<RulesetItem>>() {})
        } catch (e: RuntimeException) {
            null
        } ?: return false
        // An empty list is refused, so importing "[]" cannot wipe the rules; clear() is the path
        // for that.
        if (list.isEmpty()) return false
        store(list)
        return true
    }

    /**
     * No stored rulesets exports as the JSON of an empty list.
     */
    fun exportJson(): String = ProfileTextCheckers.toJson(MmkvManager.getRulesets() ?: emptyList<RulesetItem>())

    /**
     * Goes through store(), so clearing also notifies under KEY and refreshes the flow.
     */
    fun clear() = store(emptyList())

    companion object {
        const val KEY = "pref_routing_rulesets"
    }
}

/** The view model the routing settings activity asks for. */
class RoutingSettingViewModel : RoutingSettingsModel()

/** The built-in rule presets, written out as rulesets (keyed by [RoutingPreset.routeKey]). */
object RoutingPresets {
    /**
     * Every rule is built with the literal true in its tenth argument. Ids are set afterwards in
     * rules().
     */
    private fun rule(remarks: String, outbound: String, domain: List<String>? = null, ip: List<String>? = null,
                     port: String? = null, locked: Boolean = false) =
        RulesetItem(null, remarks, ip, domain, outbound, port, null, null, null, true, locked)

    /**
     * Builds new RulesetItem objects on each call, so presets never share rule instances that the
     * onEach id step would overwrite.
     */
    private fun common() = listOf(
        rule("Block ads", "block", domain = listOf("geosite:category-ads-all")),
        rule("Direct LAN IP", "direct", ip = listOf("geoip:private"), locked = true),
        rule("Direct LAN domains", "direct", domain = listOf("geosite:private"), locked = true),
    )

    @JvmStatic
    fun rules(preset: RoutingPreset): List<RulesetItem> = when (preset) {
        RoutingPreset.WHITE -> common() + listOf(
            rule("Direct China domains", "direct", domain = listOf("geosite:cn")),
            rule("Direct China IP", "direct", ip = listOf("geoip:cn")),
        )
        // The last rule's only condition is the full 0-65535 port range, so it covers traffic on
        // any port.
        RoutingPreset.BLACK -> common() + listOf(
            rule("Proxy blocked domains", "proxy", domain = listOf("geosite:gfw", "geosite:greatfire")),
            rule("Proxy Telegram IP", "proxy", ip = listOf("geoip:telegram")),
            rule("Direct everything else", "direct", port = "0-65535"),
        )
        // GLOBAL does not use common(): it has no ad-block rule and keeps only the LAN IP rule
        // locked.
        RoutingPreset.GLOBAL -> listOf(
            rule("Direct LAN IP", "direct", ip = listOf("geoip:private"), locked = true),
            rule("Proxy everything", "proxy", port = "0-65535"),
        )
        RoutingPreset.WHITE_IRAN -> common() + listOf(
            rule("Direct Iran domains", "direct", domain = listOf("geosite:category-ir", "regexp:.*\\.ir$")),
            rule("Direct Iran IP", "direct", ip = listOf("geoip:ir")),
        )
        RoutingPreset.WHITE_RUSSIA -> common() + listOf(
            rule("Direct Russia domains", "direct", domain = listOf("geosite:category-ru", "regexp:.*\\.ru$", "regexp:.*\\.xn--p1ai$")),
            rule("Direct Russia IP", "direct", ip = listOf("geoip:ru")),
        )
    }.onEach { it.id = java.util.UUID.randomUUID().toString() }
}
