package unnamed

/** The local SOCKS inbound the core opens (settings pref_socks_port / _username / _password). */
object ProxySettings {
    @JvmStatic
    fun port(): Int =
        MmkvManager.settings().decodeString("pref_socks_port")?.trim()?.toIntOrNull()?.takeIf { it in 1..65535 }
            ?: CoreConfigWriter.DEFAULT_SOCKS_PORT

    @JvmStatic
    fun username(): String? = MmkvManager.settings().decodeString("pref_socks_username")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun password(): String? = MmkvManager.settings().decodeString("pref_socks_password")?.takeIf { it.isNotEmpty() }
}
