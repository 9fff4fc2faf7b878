package com.belvetec.ang.dto.entities

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One routing rule set. The 11 properties keep the order of the Java call
 * `new RulesetItem(9 x null, false, null, 2047, null)` (the Kotlin "$default" constructor shape:
 * the 11 values, a mask of the ones to default, a marker); enabled is the 10th. javac cannot call
 * the compiler's synthetic $default constructor, so that shape is written out here, and the
 * primary constructor has no defaults (which would generate a clashing synthetic one).
 */
data class RulesetItem(
    var id: String?,
    var remarks: String?,
    var ip: List<String>?,
    var domain: List<String>?,
    var outboundTag: String,
    var port: String?,
    var network: String?,
    var protocol: List<String>?,
    var process: List<String>?,
    var enabled: Boolean,
    var locked: Boolean?,
) {
    /** All defaults; Gson uses it too, so missing JSON fields keep their defaults. */
    constructor() : this(null, null, null, null, null, null, null, null, null, false, null, 2047, null)

    /** Bit i of mask set = take the default of the (i+1)-th property instead of the value given. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: String?, remarks: String?, ip: List<String>?, domain: List<String>?, outboundTag: String?,
        port: String?, network: String?, protocol: List<String>?, process: List<String>?,
        enabled: Boolean, locked: Boolean?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        if (mask and 1 != 0) "" else id, // "" = not saved yet: TaskDispatcher case 3 gives it an id
        if (mask and 2 != 0) "" else remarks,
        if (mask and 4 != 0) null else ip,
        if (mask and 8 != 0) null else domain,
        if (mask and 16 != 0) "" else outboundTag ?: "",
        if (mask and 32 != 0) null else port,
        if (mask and 64 != 0) null else network,
        if (mask and 128 != 0) null else protocol,
        if (mask and 256 != 0) null else process,
        if (mask and 512 != 0) true else enabled,
        if (mask and 1024 != 0) false else locked,
    )
}
