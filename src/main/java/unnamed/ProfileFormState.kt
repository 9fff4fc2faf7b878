package unnamed

import com.belvetec.ang.dto.entities.ProfileItem

class ProfileFormState(
    configType: ConfigType,
    remarks: String,
    subscriptionId: String,
    password: String,
    address: String,
    uuid: String,
    encryption: String,
    ssMethod: String,
    username: String,
    publicKey: String,
    shortId: String,
    privateKey: String,
    localAddress: String,
    flow: String,
    localPort: String,
    alpn: String,
    sni: String,
    fingerprint: String,
    sniffingPath: String,
    extra: String,
    path: String,
    header: String,
    mux: String,
    pubKeyExtra: String,
    network: String,
    headerType: String,
    requestHost: String,
    streamHost: String,
    spiderX: String,
    reserved: String,
    certificate: String,
    hopPorts: String,
    obfsPassword: String,
    upMbps: String,
    downMbps: String,
    congestion: String,
    portMin: String,
    portMax: String,
    wsHost: String,
    security: String,
    displayName: String,
    allowInsecure: Boolean,
    dnsServer: String,
    routing: String,
    realityServerName: String,
    detourTag: String,
    ipVersion: String,
    mtu: String,
    tlsVersion: String,
    tlsCipher: String,
    tlsAlpnExtra: String,
) {
    /**
     * Each property is seeded from the constructor argument of the same name.
     */
    var configType by stateOf(configType)
    var remarks by stateOf(remarks)
    var subscriptionId by stateOf(subscriptionId)
    var password by stateOf(password)
    var address by stateOf(address)
    var uuid by stateOf(uuid)
    var encryption by stateOf(encryption)
    var ssMethod by stateOf(ssMethod)
    var username by stateOf(username)
    var publicKey by stateOf(publicKey)
    var shortId by stateOf(shortId)
    var privateKey by stateOf(privateKey)
    var localAddress by stateOf(localAddress)
    var flow by stateOf(flow)
    var localPort by stateOf(localPort)
    var sni by stateOf(sni)
    var alpn by stateOf(alpn)
    var fingerprint by stateOf(fingerprint)
    var sniffingPath by stateOf(sniffingPath)
    var extra by stateOf(extra)
    var path by stateOf(path)
    var header by stateOf(header)
    var mux by stateOf(mux)
    var pubKeyExtra by stateOf(pubKeyExtra)
    var network by stateOf(network)
    var headerType by stateOf(headerType)
    var requestHost by stateOf(requestHost)
    var streamHost by stateOf(streamHost)
    var spiderX by stateOf(spiderX)
    var reserved by stateOf(reserved)
    var certificate by stateOf(certificate)
    var hopPorts by stateOf(hopPorts)
    var obfsPassword by stateOf(obfsPassword)
    var upMbps by stateOf(upMbps)
    var downMbps by stateOf(downMbps)
    var congestion by stateOf(congestion)
    var portMin by stateOf(portMin)
    var portMax by stateOf(portMax)
    var wsHost by stateOf(wsHost)
    var security by stateOf(security)
    var displayName by stateOf(displayName)
    var allowInsecure by stateOf(allowInsecure)
    var dnsServer by stateOf(dnsServer)
    var routing by stateOf(routing)
    var realityServerName by stateOf(realityServerName)
    var detourTag by stateOf(detourTag)
    var ipVersion by stateOf(ipVersion)
    var mtu by stateOf(mtu)
    var tlsVersion by stateOf(tlsVersion)
    var tlsCipher by stateOf(tlsCipher)
    var tlsAlpnExtra by stateOf(tlsAlpnExtra)

    /**
     * These flags are not constructor parameters. They start false and are never written into the
     * ProfileItem.
     */
    var loading by stateOf(false)
    var selectedFlag by stateOf(false)
    var modifiedFlag by stateOf(false)
    var validFlag by stateOf(false)
    var selected by stateOf(false)

    companion object {
        val Saver = StateSaver(SaveCallback(2), RestoreCallback(13), 21)
    }

    /**
     * Builds a ProfileItem from base and replaces only the slots this form edits. The argument
     * order must match ProfileItem's constructor. Many neighbouring slots are Strings, so a
     * swapped pair still compiles. Slots tied to a config type are null when configType does not
     * use them, which drops values typed under another type. wsHost is kept only when network is
     * "ws" or "xhttp". portMin, portMax and localPort become null when blank or not numeric: "443"
     * gives 443, "44a" gives null.
     */
    fun toProfileItem(base: ProfileItem): ProfileItem {
        val isVmess = configType == ConfigType.VMESS
        val isVless = configType == ConfigType.VLESS
        val isSs = configType == ConfigType.SHADOWSOCKS
        // HTTP is grouped with SOCKS, so both keep username.
        val isSocks = configType == ConfigType.SOCKS || configType == ConfigType.HTTP
        val isWireguard = configType == ConfigType.WIREGUARD
        val isMasque = configType == ConfigType.MASQUE
        val isHysteria2 = configType == ConfigType.HYSTERIA2

        // Positional copy: fields the form does not edit are passed through from [base].
        return base.copy(
            base.component1(),
            configType,
            base.component3(),
            base.component4(),
            remarks,
            base.component6(),
            subscriptionId,
            password,
            address,
            when {
                isVmess || isSs -> uuid
                isVless -> ssMethod
                else -> null
            },
            if (isVless) encryption else null,
            if (isSocks) username else null,
            network,
            headerType,
            certificate,
            hopPorts,
            if (isMasque) sanitize(obfsPassword) else null,
            sanitize(congestion),
            portMin.toIntOrNull(),
            portMax.toIntOrNull(),
            base.component21(),
            base.component22(),
            sanitize(requestHost),
            sanitize(spiderX),
            sanitize(reserved),
            sanitize(streamHost),
            sanitize(upMbps),
            sanitize(downMbps),
            security,
            displayName,
            routing,
            dnsServer,
            allowInsecure,
            tlsVersion,
            tlsCipher,
            tlsAlpnExtra,
            when {
                // The first matching branch wins, so WireGuard and MASQUE always take shortId,
                // even when security is "reality".
                isWireguard || isMasque -> shortId
                // Other types store realityServerName only when security is exactly "reality";
                // otherwise this slot is null.
                security == "reality" -> realityServerName
                else -> null
            },
            detourTag,
            ipVersion,
            mtu,
            if (isWireguard || isMasque) publicKey else null,
            if (isWireguard) privateKey else null,
            if (isWireguard || isMasque) flow else null,
            if (isWireguard) localAddress else null,
            if (isWireguard) localPort.toIntOrNull() else null,
            if (isWireguard || isMasque) sni else null,
            if (isHysteria2) sanitize(alpn) else null,
            if (isHysteria2) fingerprint else null,
            if (isHysteria2) sanitize(sniffingPath) else null,
            if (isHysteria2) sanitize(extra) else null,
            if (isHysteria2) path else null,
            if (isHysteria2) header else null,
            base.component53(),
            if (isHysteria2) mux else null,
            if (isHysteria2) pubKeyExtra else null,
            base.component56(),
            base.component57(),
            base.component58(),
            base.component59(),
            base.component60(),
            base.component61(),
            base.component62(),
            if (network in setOf("ws", "xhttp")) sanitize(wsHost) else null,
        )
    }
}
