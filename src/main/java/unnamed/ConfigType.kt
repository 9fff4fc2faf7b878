package unnamed

/**
 * Kinds of server profile. The order is load-bearing: CoreConfigBuilder switches on the ordinal,
 * 11 = POLICYGROUP and 12 = PROXYCHAIN.
 */
enum class ConfigType {
    VMESS,
    CUSTOM,
    SHADOWSOCKS,
    SOCKS,
    VLESS,
    TROJAN,
    WIREGUARD,
    HYSTERIA2,
    HTTP,
    MASQUE,
    CUSTOM_OUTBOUND,
    POLICYGROUP,
    PROXYCHAIN,
}
