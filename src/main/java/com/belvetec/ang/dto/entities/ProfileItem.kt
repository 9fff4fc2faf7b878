package com.belvetec.ang.dto.entities

import unnamed.ConfigType

/**
 * One stored server profile (kept as JSON in the profile store). The constructor order is used
 * positionally by ProfileFormState.toProfileItem (copy with 63 arguments): slots 1, 3, 4, 6, 21,
 * 22, 53 and 56-62 are passed through, 19/20/45 are Int?, 33 is Boolean?, 2 is the type. Every
 * slot has a default, so Gson finds a no-argument constructor.
 */
data class ProfileItem(
    val configVersion: Int = 4,
    var configType: ConfigType = ConfigType.VMESS,
    var addedTime: Long = System.currentTimeMillis(),
    var description: String? = null,
    var remarks: String = "",
    var policyGroupType: String? = null,
    var subscriptionId: String = "",
    var serverPort: String? = null,
    var server: String? = null,
    var password: String? = null,
    var method: String? = null,
    var username: String? = null,
    var network: String? = null,
    var headerType: String? = null,
    var host: String? = null,
    var path: String? = null,
    var seed: String? = null,
    var mode: String? = null,
    var portMin: Int? = null,
    var portMax: Int? = null,
    var policyGroupTestOutbounds: Boolean? = null,
    var policyGroupFallbackTag: String? = null,
    var serviceName: String? = null,
    var spiderX: String? = null,
    var reserved: String? = null,
    var authority: String? = null,
    var xhttpMode: String? = null,
    var xhttpExtra: String? = null,
    var security: String? = null,
    var sni: String? = null,
    var alpn: String? = null,
    var remoteDNS: String? = null,
    var insecure: Boolean? = null,
    var fingerPrint: String? = null,
    var verifyPeerCertByName: String? = null,
    var pinnedCA256: String? = null,
    var shortId: String? = null,
    var finalMask: String? = null,
    var ipVersion: String? = null,
    var headers: String? = null,
    var publicKey: String? = null,
    var secretKey: String? = null,
    var preSharedKey: String? = null,
    var localAddress: String? = null,
    var mtu: Int? = null,
    var peerSni: String? = null,
    var obfs: String? = null,
    var obfsPassword: String? = null,
    var portHopping: String? = null,
    var portHoppingInterval: String? = null,
    var minPacketSize: String? = null,
    var maxPacketSize: String? = null,
    var proxyChainProfileList: List<String>? = null,
    var bandwidthDown: String? = null,
    var bandwidthUp: String? = null,
    var policyGroupSubscriptionId: String? = null,
    var policyGroupFilter: String? = null,
    var echConfigList: String? = null,
    var echForceQuery: String? = null,
    var mldsa65Verify: String? = null,
    var quicSecurity: String? = null,
    var quicKey: String? = null,
    var wsHost: String? = null,
    /** VLESS flow (xtls-rprx-vision ...), written by the VLESS editor. */
    var flow: String? = null,
    /** KCP transport MTU and TTI (ms), written by the editors' KCP fields. */
    var kcpMtu: Int? = null,
    var kcpTti: Int? = null,
) {
    /** Hysteria2 "gecko" obfuscation, which also needs the packet-size bounds. */
    fun isGeckoObfs(): Boolean = obfs.equals("gecko", ignoreCase = true)

    companion object {
        fun create(configType: ConfigType): ProfileItem = ProfileItem(configType = configType)
    }
}
