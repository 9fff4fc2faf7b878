package unnamed

/** Where the connection test of the running VPN stands: idle, testing, or done with a result (ConnectionTest). */
interface ConnectionTestState {
    object Idle : ConnectionTestState

    object Testing : ConnectionTestState
}
