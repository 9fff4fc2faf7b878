/*
 * Turns a resolved CoreConfigContext into the core's JSON text, or null when no usable config
 * results. generate starts from the local inbounds, adds the outbounds that outboundOf builds
 * (with streamSettings supplying transport and TLS) for each resolved outbound, then the direct
 * and block outbounds, the routing rules and, when policy groups exist, balancers and an
 * observatory. Root mode and LAN sharing are read from the settings store and add a redirect
 * inbound on redirectPort. CoreHolder.startCore treats a null result as a failure to build a
 * config.
 */
package unnamed

import com.belvetec.ang.dto.CoreConfigContext
import com.belvetec.ang.dto.V2rayConfig
import com.belvetec.ang.dto.entities.ProfileEntry
import com.belvetec.ang.dto.entities.ProfileItem
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Writes the core's JSON config from a CoreConfigContext: a local SOCKS (and HTTP) inbound, one
 * outbound per resolved profile (chains through proxySettings, policy groups as balancers), the
 * built-in direct/block outbounds and the routing rules.
 */
object CoreConfigWriter {
    /**
     * Used whenever the stored proxy port is zero or negative, so the inbounds land on 10808
     * (SOCKS), 10809 (HTTP) and 10810 (redirect).
     */
    const val DEFAULT_SOCKS_PORT = 10808

    @JvmStatic
    fun generate(context: CoreConfigContext): String? {
        // A custom profile skips all building: its stored text is returned unchanged, but only if
        // it parses as a JSON object; missing or non-object text gives null, and the context's
        // outbounds and rules are ignored.
        if (context.isCustom) {
            val raw = MmkvManager.configStore().decodeString(context.profileId)
            return raw?.takeIf { ProfileTextCheckers.parseJsonOrNull(it)?.isJsonObject == true }
        }
        // Nothing to route through, so no config; the caller reports this as a failed start.
        if (context.outbounds.isEmpty()) return null
        val config = V2rayConfig()
        config.inbounds += inbounds()
        val balancers = mutableListOf<JsonObject>()
        for (outbound in context.outbounds) {
            when (outbound.resolvedType) {
                ChainType.POLICYGROUP -> {
                    // The index counts every resolved entry, including skipped ones, so members A,
                    // B (complex, dropped) and C of group g become g-0 and g-2, leaving a gap.
                    val members = outbound.resolvedEntries.mapIndexedNotNull { i, entry ->
                        outboundOf("${outbound.tag}-$i", entry.profile)
                    }
                    config.outbounds += members
                    // The group type is parsed from the group's own profile, not from its members,
                    // and its strategy string is written as the balancer's strategy type.
                    val type = PolicyGroupTypes.parse(outbound.entry.profile.policyGroupType)
                    balancers += JsonObject().apply {
                        addProperty("tag", outbound.tag)
                        // The selector is the prefix that every member tag of this group starts
                        // with, so the balancer covers exactly the outbounds added just above.
                        add("selector", JsonArray().apply { add("${outbound.tag}-") })
                        add("strategy", JsonObject().apply { addProperty("type", type.strategy) })
                        // A blank fallback tag is left out rather than written as an empty string.
                        outbound.entry.profile.policyGroupFallbackTag?.takeIf { it.isNotBlank() }
                            ?.let { addProperty("fallbackTag", it) }
                    }
                }
                ChainType.PROXYCHAIN -> {
                    // The first entry is the one the app talks to; each one dials through the next.
                    val entries = outbound.resolvedEntries
                    entries.forEachIndexed { i, entry ->
                        val tag = if (i == 0) outbound.tag else "${outbound.tag}-chain$i"
                        // An entry that outboundOf cannot build (complex type, blank server, bad
                        // port) is simply not added.
                        val bean = outboundOf(tag, entry.profile) ?: return@forEachIndexed
                        if (i + 1 < entries.size) {
                            bean.proxySettings = JsonObject().apply { addProperty("tag", "${outbound.tag}-chain${i + 1}") }
                        }
                        config.outbounds += bean
                    }
                }
                // Uses the first resolved entry and falls back to the outbound's own profile when
                // resolution produced none.
                ChainType.NORMAL -> outboundOf(outbound.tag, outbound.resolvedEntries.firstOrNull()?.profile ?: outbound.entry.profile)
                    ?.let { config.outbounds += it }
            }
        }
        // A policy group as the main server is the "proxy" balancer over its members.
        val proxyBalanced = balancers.any { it.get("tag").asString == RoutingConfig.TAG_PROXY }
        // Without a proxy outbound or a proxy balancer the routing below would have no main
        // target, so the whole config is rejected; a single incomplete main profile therefore
        // yields null.
        if (config.outbounds.none { it.tag == RoutingConfig.TAG_PROXY } && !proxyBalanced) return null
        // The direct and block outbounds are appended after every server outbound, so they are
        // never first in the list.
        config.outbounds += V2rayConfig.OutboundBean(RoutingConfig.TAG_DIRECT, "freedom", JsonObject())
        config.outbounds += V2rayConfig.OutboundBean(RoutingConfig.TAG_BLOCK, "blackhole", JsonObject())
        // A missing preference gives the AsIs strategy.
        config.routing.domainStrategy = MmkvManager.kv().decodeString("pref_routing_domain_strategy") ?: "AsIs"
        for (rule in context.rules) {
            val domains = DomainUtils.toDomainList(rule.domain)
            // Blank and whitespace-only entries are dropped after trimming, so an ip list of only
            // spaces counts as empty.
            val ips = rule.ip.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
            val protocols = rule.protocol.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
            val port = rule.port?.trim()?.takeIf { it.isNotEmpty() }
            val network = rule.network?.trim()?.takeIf { it.isNotEmpty() }
            // A rule left with no matcher at all is skipped rather than written; its outboundTag
            // alone is not enough.
            if (domains.isEmpty() && ips.isEmpty() && protocols.isEmpty() && port == null && network == null) continue
            config.routing.rules += JsonObject().apply {
                addProperty("type", "field")
                if (domains.isNotEmpty()) add("domain", JsonArray().apply { domains.forEach { add(it) } })
                if (ips.isNotEmpty()) add("ip", JsonArray().apply { ips.forEach { add(it) } })
                port?.let { addProperty("port", it) }
                network?.let { addProperty("network", it) }
                if (protocols.isNotEmpty()) add("protocol", JsonArray().apply { protocols.forEach { add(it) } })
                // The balancers list is complete before this loop runs, so a rule aimed at a
                // policy group's tag is written with balancerTag, while any other tag, including
                // direct and block, stays outboundTag.
                val balancer = balancers.firstOrNull { it.get("tag").asString == rule.outboundTag }
                if (balancer != null) addProperty("balancerTag", rule.outboundTag) else addProperty("outboundTag", rule.outboundTag)
            }
        }
        if (balancers.isNotEmpty()) {
            // The catch-all rule is appended after every user rule, so it only receives traffic
            // that none of them matched.
            config.routing.balancers = balancers
            // Traffic no rule matched goes to the main balancer (the core's default is its first outbound).
            if (proxyBalanced) config.routing.rules += JsonObject().apply {
                addProperty("type", "field"); addProperty("network", "tcp,udp"); addProperty("balancerTag", RoutingConfig.TAG_PROXY)
            }
            // The observatory watches the same tag prefixes the balancer selectors use, so every
            // group member is probed; a missing preference falls back to a built-in probe URL.
            config.observatory = JsonObject().apply {
                add("subjectSelector", JsonArray().apply { balancers.forEach { add(it.get("tag").asString + "-") } })
                addProperty("probeUrl", MmkvManager.kv().decodeString("pref_delay_test_url") ?: "https://www.gstatic.com/generate_204")
            }
        }
        return ProfileTextCheckers.toJson(config)
    }

    /** Only the socks/http inbounds (TaggedFunction case 2 picks the same ones). */
    @JvmStatic
    fun inbounds(): List<V2rayConfig.InboundBean> {
        // Same fallback as redirectPort, so the redirect inbound and the SOCKS port stay two
        // apart: a stored port of 0 gives 10808, 10809 and 10810.
        val port = ProxySettings.port().takeIf { it > 0 } ?: DEFAULT_SOCKS_PORT
        val user = ProxySettings.username()
        val pass = ProxySettings.password()
        val socks = JsonObject().apply {
            addProperty("udp", true)
            // Password auth needs both values; if either the user or the password is null or
            // empty, the SOCKS inbound is written as noauth.
            if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) {
                addProperty("auth", "password")
                add("accounts", JsonArray().apply {
                    add(JsonObject().apply { addProperty("user", user); addProperty("pass", pass) })
                })
            } else {
                addProperty("auth", "noauth")
            }
        }
        // This one sniffing object is shared by the SOCKS and redirect inbounds; the HTTP inbound
        // has none.
        val sniffing = JsonObject().apply {
            addProperty("enabled", true)
            add("destOverride", JsonArray().apply { add("http"); add("tls") })
        }
        // The HTTP inbound always sits on the port just above SOCKS, and nothing checks that port
        // + 1 or + 2 stays below 65536.
        val list = mutableListOf(
            V2rayConfig.InboundBean("socks", port, "socks", settings = socks, sniffing = sniffing),
            V2rayConfig.InboundBean("http", port + 1, "http", settings = JsonObject()),
        )
        // Root mode and LAN sharing redirect TCP here with iptables (RootProxyManager).
        if (isRootMode() || isLanSharing()) {
            // Listens on all interfaces so traffic redirected from other devices reaches it;
            // followRedirect uses the original destination of the redirected TCP connection.
            list += V2rayConfig.InboundBean(
                "redir", redirectPort(), "dokodemo-door", listen = "0.0.0.0",
                settings = JsonObject().apply { addProperty("network", "tcp"); addProperty("followRedirect", true) },
                sniffing = sniffing,
            )
        }
        return list
    }

    /** The port of the redirect inbound: two above the SOCKS port. */
    @JvmStatic
    fun redirectPort(): Int = (ProxySettings.port().takeIf { it > 0 } ?: DEFAULT_SOCKS_PORT) + 2

    /** pref_mode other than "VPN" (missing = VPN) runs the core as a root transparent proxy. */
    @JvmStatic
    fun isRootMode(): Boolean = MmkvManager.settings().decodeString("pref_mode").let { it != null && it != "VPN" }

    /** Sharing the VPN with LAN clients (needs root as well). */
    @JvmStatic
    fun isLanSharing(): Boolean = MmkvManager.settings().decodeBool("pref_proxy_sharing_enabled", false)

    /** One outbound for a plain profile; complex or incomplete profiles give null. */
    @JvmStatic
    fun outboundOf(tag: String, p: ProfileItem): V2rayConfig.OutboundBean? {
        // A non-numeric port such as "443a" gives null here, and the profile then yields no
        // outbound.
        val server = p.server?.trim().orEmpty()
        val port = p.serverPort?.trim()?.toIntOrNull()
        // Complex config types are left out here: they are never built into a plain outbound.
        if (Preconditions.isComplexConfigType(p.configType) || server.isEmpty() || port == null) return null
        val settings = JsonObject()
        val protocol: String
        when (p.configType) {
            ConfigType.VMESS, ConfigType.VLESS -> {
                // For VMess and VLESS the profile's password field becomes the user id, and its
                // method becomes the VMess security (default auto) or the VLESS encryption
                // (default none).
                protocol = if (p.configType == ConfigType.VMESS) "vmess" else "vless"
                val user = JsonObject().apply {
                    addProperty("id", p.password.orEmpty())
                    if (p.configType == ConfigType.VMESS) addProperty("security", p.method ?: "auto")
                    else addProperty("encryption", p.method ?: "none")
                }
                settings.add("vnext", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("address", server); addProperty("port", port)
                        add("users", JsonArray().apply { add(user) })
                    })
                })
            }
            ConfigType.TROJAN, ConfigType.SHADOWSOCKS -> {
                protocol = if (p.configType == ConfigType.TROJAN) "trojan" else "shadowsocks"
                settings.add("servers", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("address", server); addProperty("port", port)
                        addProperty("password", p.password.orEmpty())
                        // Only Shadowsocks carries a cipher, defaulting to aes-256-gcm; Trojan
                        // sends just the password.
                        if (p.configType == ConfigType.SHADOWSOCKS) addProperty("method", p.method ?: "aes-256-gcm")
                    })
                })
            }
            ConfigType.SOCKS, ConfigType.HTTP -> {
                protocol = if (p.configType == ConfigType.SOCKS) "socks" else "http"
                settings.add("servers", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("address", server); addProperty("port", port)
                        // Without a username no users array is written, and the password alone is
                        // ignored.
                        if (!p.username.isNullOrEmpty()) {
                            add("users", JsonArray().apply {
                                add(JsonObject().apply { addProperty("user", p.username); addProperty("pass", p.password.orEmpty()) })
                            })
                        }
                    })
                })
            }
            ConfigType.WIREGUARD -> {
                protocol = "wireguard"
                settings.addProperty("secretKey", p.secretKey.orEmpty())
                // localAddress is comma-separated: "a, b," yields the two entries a and b, and an
                // empty value gives an empty array.
                settings.add("address", JsonArray().apply { p.localAddress.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) } })
                settings.add("peers", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("publicKey", p.publicKey.orEmpty())
                        p.preSharedKey?.takeIf { it.isNotBlank() }?.let { addProperty("preSharedKey", it) }
                        // An IPv6 host h with port 443 becomes "[h]:443" so the port separator
                        // stays unambiguous; other hosts are joined as "host:port".
                        addProperty("endpoint", if (AddressUtils.isIpv6Address(server)) "[$server]:$port" else "$server:$port")
                    })
                })
                // The MTU is written only when the profile sets one.
                p.mtu?.let { settings.addProperty("mtu", it) }
            }
            ConfigType.HYSTERIA2 -> {
                protocol = "hysteria2"
                settings.add("servers", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("address", server); addProperty("port", port)
                        addProperty("password", p.password.orEmpty())
                    })
                })
            }
            ConfigType.MASQUE -> {
                protocol = "masque"
                settings.addProperty("address", server); settings.addProperty("port", port)
                settings.addProperty("secretKey", p.secretKey.orEmpty())
                settings.addProperty("publicKey", p.publicKey.orEmpty())
            }
            else -> return null
        }
        return V2rayConfig.OutboundBean(tag, protocol, settings, streamSettings(p))
    }

    private fun streamSettings(p: ProfileItem): JsonObject? {
        // WireGuard and MASQUE get no stream settings, so the outbound carries none.
        if (p.configType == ConfigType.WIREGUARD || p.configType == ConfigType.MASQUE) return null
        val stream = JsonObject()
        // A blank network means tcp, and any network not named in the branches below gets only
        // this network field.
        val network = p.network?.takeIf { it.isNotBlank() } ?: "tcp"
        stream.addProperty("network", network)
        when (network) {
            "ws" -> stream.add("wsSettings", JsonObject().apply {
                addProperty("path", p.path ?: "/")
                p.host?.takeIf { it.isNotBlank() }?.let { addProperty("host", it) }
            })
            "kcp" -> stream.add("kcpSettings", JsonObject().apply {
                p.kcpMtu?.let { addProperty("mtu", it) }
                p.kcpTti?.let { addProperty("tti", it) }
                p.seed?.let { addProperty("seed", it) }
                add("header", JsonObject().apply { addProperty("type", p.headerType ?: "none") })
            })
            "grpc" -> stream.add("grpcSettings", JsonObject().apply {
                addProperty("serviceName", p.serviceName.orEmpty())
                p.authority?.takeIf { it.isNotBlank() }?.let { addProperty("authority", it) }
            })
            "xhttp", "httpupgrade" -> stream.add("${network}Settings", JsonObject().apply {
                addProperty("path", p.path ?: "/")
                p.host?.takeIf { it.isNotBlank() }?.let { addProperty("host", it) }
                if (network == "xhttp") {
                    p.xhttpMode?.let { addProperty("mode", it) }
                    // Extra text that does not parse as JSON is silently left out.
                    p.xhttpExtra?.let { ProfileTextCheckers.parseJsonOrNull(it)?.let { extra -> add("extra", extra) } }
                }
            })
        }
        // Trojan and Hysteria2 default to tls when no security is set; other types default to
        // none.
        val security = p.security?.takeIf { it.isNotBlank() }
            ?: if (p.configType == ConfigType.TROJAN || p.configType == ConfigType.HYSTERIA2) "tls" else null
        // Any other security value, for example "none", writes no security block at all.
        if (security == "tls" || security == "reality") {
            stream.addProperty("security", security)
            stream.add("${security}Settings", JsonObject().apply {
                p.sni?.takeIf { it.isNotBlank() }?.let { addProperty("serverName", it) }
                p.fingerPrint?.takeIf { it.isNotBlank() }?.let { addProperty("fingerprint", it) }
                if (security == "tls") {
                    // allowInsecure is true only when the flag is explicitly true; null counts as
                    // false.
                    addProperty("allowInsecure", p.insecure == true)
                    // "h2, http/1.1" becomes the array [h2, http/1.1], with empty pieces dropped.
                    p.alpn?.takeIf { it.isNotBlank() }?.let { alpn ->
                        add("alpn", JsonArray().apply { alpn.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) } })
                    }
                    p.pinnedCA256?.takeIf { it.isNotBlank() }?.let { addProperty("pinnedPeerCertificateChainSha256", it) }
                } else {
                    // Reality always writes publicKey and shortId, as empty strings when unset.
                    addProperty("publicKey", p.publicKey.orEmpty())
                    addProperty("shortId", p.shortId.orEmpty())
                    p.spiderX?.let { addProperty("spiderX", it) }
                }
            })
        }
        return stream
    }

    /** The config text a single profile tests with (used by the real-ping tester). */
    @JvmStatic
    fun forSingle(guid: String, profile: ProfileItem): String? =
        generate(
            CoreConfigContext(
                null, guid, profile.configType == ConfigType.CUSTOM,
                listOf(CoreConfigContext.ResolvedOutbound(RoutingConfig.TAG_PROXY, ProfileEntry(guid, profile), listOf(ProfileEntry(guid, profile)), ChainType.NORMAL)),
                emptyList(),
            )
        )
}
