package com.belvetec.ang.dto

import android.app.Service
import com.belvetec.ang.dto.entities.ProfileEntry
import unnamed.ChainType

/**
 * What one core start needs: the selected profile, whether it is a custom (raw JSON) config, the
 * outbounds in order (main "proxy" first, then routing and derived ones) and the routing rules.
 */
data class CoreConfigContext(
    val context: Service?,
    val profileId: String,
    val isCustom: Boolean,
    val outbounds: List<ResolvedOutbound>,
    val rules: List<RoutingDomainRule>,
) {
    /** One outbound tag and the profiles behind it (one, a chain or a policy group). */
    data class ResolvedOutbound(
        val tag: String,
        val entry: ProfileEntry,
        val resolvedEntries: List<ProfileEntry>,
        val resolvedType: ChainType,
    )

    /** One enabled rule (domains, IPs, port, network, protocols) routed to proxy, direct, block or a routing outbound's tag. */
    data class RoutingDomainRule(
        val domain: List<String>,
        val outboundTag: String,
        val ip: List<String>?,
        val port: String?,
        val network: String?,
        val protocol: List<String>?,
    )
}
