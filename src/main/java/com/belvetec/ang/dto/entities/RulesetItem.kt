package com.belvetec.ang.dto.entities

/**
 * One routing rule set. The 11 properties keep the order of the Java $default call
 * `new RulesetItem(9 x null, false, null, 2047, null)`: enabled is the 10th.
 */
data class RulesetItem(
    var id: String? = null,
    var remarks: String? = "",
    var ip: List<String>? = null,
    var domain: List<String>? = null,
    var outboundTag: String = "",
    var port: String? = null,
    var network: String? = null,
    var protocol: List<String>? = null,
    var process: List<String>? = null,
    var enabled: Boolean = true,
    var locked: Boolean? = false,
)
