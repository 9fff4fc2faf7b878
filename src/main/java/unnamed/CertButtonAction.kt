package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "fetch certificate" button of the TLS fields: asks the core for the SHA-256 of the server's
 * certificate (QUIC for Hysteria2 or an "h3" ALPN, TLS otherwise; as ConfigPredicateFunction 4/5) at
 * address:port, fills the pinned-certificate field with it and calls [callback]. While it runs
 * the form's allowInsecureFlag is set, which disables the button; a failed fetch says so.
 */
class CertButtonAction(
    private val formState: ProfileFormState,
    private val context: Context,
    private val callback: Any?,
    private val scope: Any?,
) : qc1, Action {
    override fun a(): Any {
        val host = formState.streamHost.value.trim()
        val port = formState.password.value.trim()
        if (host.isEmpty() || port.isEmpty() || formState.allowInsecureFlag.value) return Unit
        val target = if (host.contains(':') && !host.startsWith("[")) "[$host]:$port" else "$host:$port"
        val quic = formState.configType.value == ConfigType.HYSTERIA2 || formState.alpn.value.trim() == "h3"
        formState.allowInsecureFlag.value = true
        val launchScope = scope as? CoroutineScope ?: MainScope()
        launchScope.launch {
            val hash = withContext(Dispatchers.IO) {
                runCatching { if (quic) libv2ray.Libv2ray.fetchQuicCertSha256(target) else libv2ray.Libv2ray.fetchTlsCertSha256(target) }.getOrNull()
            }
            formState.allowInsecureFlag.value = false
            if (hash.isNullOrBlank()) {
                ToastKt.showError(context, android.R.string.httpErrorBadUrl)
            } else {
                formState.pinnedCa.value = hash
                (callback as? Function0<*>)?.invoke()
            }
        }
        return Unit
    }
}
