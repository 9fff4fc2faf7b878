package unnamed

/** What the connection is doing, as the onboarding import reacts to it. */
enum class ConnectionStatus { IDLE, PREPARING, VPN, NONET, CONNECTED }

/** Receives the connection-status reactions of SubscriptionImportCoroutine.refreshStatus. */
interface ConnectionController {
    fun onVpnStatus(running: Boolean)
    fun onNoNetwork(enabled: Boolean)
    fun onPreparing()
}

/** A view model exposing its [connectionController]. */
open class ConnectionViewModel(val connectionController: ConnectionController)

/** The names SubscriptionImportCoroutine reads from the state and the copy it makes. */
val ServerListState.selectedGuid: String? get() = selectedId

/** The name the onboarding import gives the new subscription ("" = its host). */
val ServerListState.subscriptionLabel: String get() = ""

fun ServerListState.copy(statKind: SubscriptionImportState, isLoading: Boolean = this.isLoading): ServerListState =
    copy(importState = statKind, isLoading = isLoading)
