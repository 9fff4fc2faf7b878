/*
 * Holds the profile editor's form as Compose states. from() fills a form from a stored profile,
 * and the editors then read and write the public fields. toProfileItem() merges the form back onto
 * a base profile, using the config type to choose which slots are written. The Saver keeps a form
 * across recreation as a positional list, so its save and restore steps must read the same field
 * order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import com.belvetec.ang.dto.entities.ProfileItem

/**
 * The editable fields of one server profile, each a Compose state the editors read and write as a
 * public field (`formState.requestHost.getValue()` from Java). The field names are the ones the
 * editors use; what each holds:
 * requestHost = remarks, streamHost = server address, password = server port, address = the id /
 * password / pre-shared secret slot (getAddress()), security = the cipher (Shadowsocks and VMess
 * method), streamSecurity = tls/reality (getSecurity()), socksSecurity = user name (SOCKS/HTTP).
 * Error flags: selectedFlag (remarks), modifiedFlag (address), validFlag (port), selected (id).
 * allowInsecureFlag is true while a certificate fetch is running.
 */
class ProfileFormState {
    /**
     * Decides which branch of toProfileItem runs and which fields from() loads.
     */
    @JvmField val configType: MutableState<ConfigType> = mutableStateOf(ConfigType.VMESS)
    @JvmField val requestHost = text()
    @JvmField val streamHost = text()
    @JvmField val password = text()
    @JvmField val address = text()
    @JvmField val security = text()
    @JvmField val socksSecurity = text()
    @JvmField val encryption = text()
    @JvmField val flow = text()
    /**
     * This default and headerType's "none" match the fallbacks in from(), so a new form and a
     * loaded profile with no network both start on tcp/none.
     */
    @JvmField val network = text("tcp")
    @JvmField val headerType = text("none")
    @JvmField val grpcMode = text()
    @JvmField val xhttpMode = text()
    @JvmField val requestHostHttp = text()
    @JvmField val requestHostGrpc = text()
    @JvmField val wsPath = text()
    @JvmField val grpcPath = text()
    @JvmField val xhttpExtra = text()
    @JvmField val kcpSeed = text()
    @JvmField val kcpMtu = text()
    @JvmField val kcpTti = text()
    @JvmField val finalMask = text()
    @JvmField val dialerMode = text()
    @JvmField val streamSecurity = text()
    @JvmField val sni = text()
    @JvmField val fingerprint = text()
    @JvmField val alpn = text()
    @JvmField val ech = text()
    @JvmField val certificate = text()
    @JvmField val pinnedCa = text()
    @JvmField val publicKey = text()
    @JvmField val shortId = text()
    @JvmField val spiderX = text()
    @JvmField val mldsa65Verify = text()
    @JvmField val privateKey = text()
    @JvmField val localAddress = text()
    @JvmField val localPort = text()
    @JvmField val obfs = text()
    @JvmField val obfsPassword = text()
    @JvmField val portHopping = text()
    @JvmField val portHoppingInterval = text()
    @JvmField val bandwidthUp = text()
    @JvmField val bandwidthDown = text()
    @JvmField val minPacketSize = text()
    @JvmField val maxPacketSize = text()
    /**
     * The only flag written to the profile and kept by the Saver; the error flags below reset on
     * restore.
     */
    @JvmField val allowInsecure: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val allowInsecureFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val modifiedFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val validFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selected: MutableState<Boolean> = mutableStateOf(false)

    /** The text fields in save order (the Saver writes and reads them in this order). */
    private val texts: List<MutableState<String>>
        get() = listOf(
            requestHost, streamHost, password, address, security, socksSecurity, encryption, flow,
            network, headerType, grpcMode, xhttpMode, requestHostHttp, requestHostGrpc, wsPath,
            grpcPath, xhttpExtra, kcpSeed, kcpMtu, kcpTti, finalMask, dialerMode, streamSecurity,
            sni, fingerprint, alpn, ech, certificate, pinnedCa, publicKey, shortId, spiderX,
            mldsa65Verify, privateKey, localAddress, localPort, obfs, obfsPassword, portHopping,
            portHoppingInterval, bandwidthUp, bandwidthDown, minPacketSize, maxPacketSize,
        )

    /**
     * These accessors give Java callers the current value without going through the state object.
     */
    fun getConfigType(): ConfigType = configType.value
    fun setConfigType(type: ConfigType) { configType.value = type }
    fun getAddress(): String = address.value
    fun getNetwork(): String = network.value
    fun getSecurity(): String = streamSecurity.value
    fun isSelected(): Boolean = selected.value

    /** The form merged onto [base]: every slot this form edits is replaced, the rest kept. */
    fun toProfileItem(base: ProfileItem): ProfileItem {
        // Starts from base with only the type replaced, so any property not assigned below keeps
        // base's value.
        val type = configType.value
        val item = base.copy(configType = type)
        // Remarks, server and port are trimmed but stay "" when blank, unlike most fields, which
        // go through blankToNull.
        item.remarks = requestHost.value.trim()
        item.server = streamHost.value.trim()
        item.serverPort = password.value.trim()
        val secret = address.value.trim()
        when (type) {
            ConfigType.VMESS -> {
                item.password = secret
                // A blank cipher falls back to "auto", so "  " becomes null from blankToNull and
                // then "auto"; VLESS falls back to "none" the same way.
                item.method = blankToNull(security.value) ?: "auto"
            }
            ConfigType.VLESS -> {
                item.password = secret
                item.method = blankToNull(encryption.value) ?: "none"
                item.flow = blankToNull(flow.value)
            }
            ConfigType.SHADOWSOCKS -> {
                item.password = secret
                // Shadowsocks has no fallback, so a blank cipher is stored as null.
                item.method = blankToNull(security.value)
            }
            ConfigType.TROJAN -> item.password = secret
            // A blank user name or secret is stored as null here rather than as "".
            ConfigType.SOCKS, ConfigType.HTTP -> {
                item.username = blankToNull(socksSecurity.value)
                item.password = blankToNull(secret)
            }
            ConfigType.HYSTERIA2 -> {
                item.password = secret
                item.obfs = blankToNull(obfs.value)
                item.obfsPassword = blankToNull(obfsPassword.value)
                item.portHopping = blankToNull(portHopping.value)
                item.portHoppingInterval = blankToNull(portHoppingInterval.value)
                item.bandwidthUp = blankToNull(bandwidthUp.value)
                item.bandwidthDown = blankToNull(bandwidthDown.value)
                item.minPacketSize = blankToNull(minPacketSize.value)
                item.maxPacketSize = blankToNull(maxPacketSize.value)
            }
            // WireGuard reuses slots: shortId holds the pre-shared key, flow holds the reserved
            // value and localPort holds the MTU. These match how from() loads them. A non-numeric
            // MTU such as "abc" becomes null, and "1280" becomes 1280.
            ConfigType.WIREGUARD -> {
                item.secretKey = privateKey.value.trim()
                item.publicKey = publicKey.value.trim()
                item.preSharedKey = blankToNull(shortId.value)
                item.localAddress = localAddress.value.trim()
                item.reserved = blankToNull(flow.value)
                item.mtu = localPort.value.trim().toIntOrNull()
            }
            // MASQUE is not in usesTls, so this is the only place its sni is written. from() also
            // loads preSharedKey, reserved and mtu for MASQUE, but they are not written back, so
            // base keeps those values.
            ConfigType.MASQUE -> {
                item.secretKey = privateKey.value.trim()
                item.publicKey = publicKey.value.trim()
                item.localAddress = localAddress.value.trim()
                item.sni = blankToNull(sni.value)
            }
            else -> {}
        }
        // The three mode slots are nulled first so that only the one matching the network
        // survives. For example, net "grpc" sets mode and leaves headerType and xhttpMode null.
        if (usesStreamSettings(type)) {
            val net = network.value
            item.network = net
            item.headerType = null
            item.mode = null
            item.xhttpMode = null
            when (net) {
                "grpc" -> item.mode = blankToNull(grpcMode.value)
                "xhttp" -> item.xhttpMode = blankToNull(xhttpMode.value)
                else -> item.headerType = blankToNull(headerType.value)
            }
            // Only one of the two pairs is written; the other pair keeps base's values.
            if (net == "grpc") {
                item.authority = blankToNull(requestHostGrpc.value)
                item.serviceName = blankToNull(grpcPath.value)
            } else {
                item.host = blankToNull(requestHostHttp.value)
                item.path = blankToNull(wsPath.value)
            }
            // Cleared for every network except xhttp.
            item.xhttpExtra = if (net == "xhttp") blankToNull(xhttpExtra.value) else null
            // The kcp fields are written only for kcp and otherwise keep base's values; a
            // non-numeric MTU or TTI becomes null.
            if (net == "kcp") {
                item.seed = blankToNull(kcpSeed.value)
                item.kcpMtu = kcpMtu.value.trim().toIntOrNull()
                item.kcpTti = kcpTti.value.trim().toIntOrNull()
            }
            // Taken from dialerMode only for ws or xhttp; every other network clears it.
            item.wsHost = if (net == "ws" || net == "xhttp") blankToNull(dialerMode.value) else null
            item.finalMask = blankToNull(finalMask.value)
        }
        // Hysteria2 always gets "tls" whatever the security field holds; WireGuard, MASQUE, SOCKS
        // and HTTP skip this block entirely.
        if (usesTls(type)) {
            val sec = if (type == ConfigType.HYSTERIA2) "tls" else streamSecurity.value
            item.security = blankToNull(sec)
            item.sni = blankToNull(sni.value)
            item.fingerPrint = blankToNull(fingerprint.value)
            item.alpn = blankToNull(alpn.value)
            // Written as a plain Boolean, never null.
            item.insecure = allowInsecure.value
            item.echConfigList = blankToNull(ech.value)
            item.verifyPeerCertByName = blankToNull(certificate.value)
            item.pinnedCA256 = blankToNull(pinnedCa.value)
            // Reality keys are written only when security is "reality"; otherwise publicKey and
            // shortId keep base's values.
            if (sec == "reality") {
                item.publicKey = blankToNull(publicKey.value)
                item.shortId = blankToNull(shortId.value)
                item.spiderX = blankToNull(spiderX.value)
                item.mldsa65Verify = blankToNull(mldsa65Verify.value)
            }
        }
        return item
    }

    companion object {
        /** Saves the type, the text fields and the insecure flag; error flags start clear again. */
        @JvmField
        val Saver: Saver<ProfileFormState, Any> = listSaver(
            save = { state -> listOf<Any>(state.configType.value.name, state.allowInsecure.value) + state.texts.map { it.value } },
            restore = { saved ->
                ProfileFormState().apply {
                    // valueOf throws if the saved name is not a ConfigType constant.
                    configType.value = ConfigType.valueOf(saved[0] as String)
                    // Index 1 holds the insecure flag; the texts start at index 2.
                    allowInsecure.value = saved[1] as Boolean
                    // Entries are matched by position, offset by the two leading slots. A missing
                    // or non-string entry keeps the field's initial value; a list of 10 entries,
                    // for example, restores only the first 8 texts, and network stays "tcp".
                    // Inserting a field into the middle of the texts list shifts every later
                    // index.
                    texts.forEachIndexed { i, s -> s.value = saved.getOrNull(i + 2) as? String ?: s.value }
                }
            },
        )

        /** The form filled from a stored profile (the editors' initial state). */
        @JvmStatic
        fun from(item: ProfileItem): ProfileFormState = ProfileFormState().apply {
            val type = item.configType
            configType.value = type
            requestHost.value = item.remarks
            streamHost.value = item.server.orEmpty()
            password.value = item.serverPort.orEmpty()
            when (type) {
                // For these types the key fields come from their own profile slots but land in the
                // same form fields that toProfileItem reads back.
                ConfigType.WIREGUARD, ConfigType.MASQUE -> {
                    privateKey.value = item.secretKey.orEmpty()
                    publicKey.value = item.publicKey.orEmpty()
                    shortId.value = item.preSharedKey.orEmpty()
                    localAddress.value = item.localAddress.orEmpty()
                    flow.value = item.reserved.orEmpty()
                    localPort.value = item.mtu?.toString().orEmpty()
                }
                else -> {
                    // For other types these hold the reality keys and the VLESS flow.
                    publicKey.value = item.publicKey.orEmpty()
                    shortId.value = item.shortId.orEmpty()
                    flow.value = item.flow.orEmpty()
                }
            }
            address.value = item.password.orEmpty()
            socksSecurity.value = item.username.orEmpty()
            // The method lands in security for every type and falls back to "auto" only for VMess.
            // For VLESS it is copied into encryption too, the field toProfileItem reads for VLESS.
            security.value = item.method.orEmpty().ifEmpty { if (type == ConfigType.VMESS) "auto" else "" }
            encryption.value = if (type == ConfigType.VLESS) item.method.orEmpty().ifEmpty { "none" } else ""
            network.value = item.network.orEmpty().ifEmpty { "tcp" }
            headerType.value = item.headerType.orEmpty().ifEmpty { "none" }
            grpcMode.value = item.mode.orEmpty()
            xhttpMode.value = item.xhttpMode.orEmpty()
            requestHostHttp.value = item.host.orEmpty()
            requestHostGrpc.value = item.authority.orEmpty()
            wsPath.value = item.path.orEmpty()
            grpcPath.value = item.serviceName.orEmpty()
            xhttpExtra.value = item.xhttpExtra.orEmpty()
            kcpSeed.value = item.seed.orEmpty()
            // Numbers become text, and null becomes "".
            kcpMtu.value = item.kcpMtu?.toString().orEmpty()
            kcpTti.value = item.kcpTti?.toString().orEmpty()
            finalMask.value = item.finalMask.orEmpty()
            dialerMode.value = item.wsHost.orEmpty()
            streamSecurity.value = item.security.orEmpty()
            sni.value = item.sni.orEmpty()
            fingerprint.value = item.fingerPrint.orEmpty()
            alpn.value = item.alpn.orEmpty()
            ech.value = item.echConfigList.orEmpty()
            certificate.value = item.verifyPeerCertByName.orEmpty()
            pinnedCa.value = item.pinnedCA256.orEmpty()
            spiderX.value = item.spiderX.orEmpty()
            mldsa65Verify.value = item.mldsa65Verify.orEmpty()
            obfs.value = item.obfs.orEmpty()
            obfsPassword.value = item.obfsPassword.orEmpty()
            portHopping.value = item.portHopping.orEmpty()
            portHoppingInterval.value = item.portHoppingInterval.orEmpty()
            bandwidthUp.value = item.bandwidthUp.orEmpty()
            bandwidthDown.value = item.bandwidthDown.orEmpty()
            minPacketSize.value = item.minPacketSize.orEmpty()
            maxPacketSize.value = item.maxPacketSize.orEmpty()
            // A null insecure counts as false.
            allowInsecure.value = item.insecure == true
        }

        /**
         * Builds one text state; the initial value also serves as the restore fallback in the
         * Saver.
         */
        private fun text(initial: String = ""): MutableState<String> = mutableStateOf(initial)

        /**
         * Trims first, so "  a " gives "a" and "   " gives null.
         */
        private fun blankToNull(s: String): String? = s.trim().ifEmpty { null }

        /**
         * Only these four types get network, transport and path settings.
         */
        private fun usesStreamSettings(type: ConfigType) = type == ConfigType.VMESS || type == ConfigType.VLESS ||
            type == ConfigType.TROJAN || type == ConfigType.SHADOWSOCKS

        /**
         * Adds Hysteria2 to the stream types.
         */
        private fun usesTls(type: ConfigType) = usesStreamSettings(type) || type == ConfigType.HYSTERIA2
    }
}
