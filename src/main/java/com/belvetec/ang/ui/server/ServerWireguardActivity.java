/*
 * Pins the shared server editor to WireGuard; 18 offsets its composition group key.
 */
package com.belvetec.ang.ui.server;

import unnamed.ConfigType;

/** Editor for WireGuard profiles. */
public final class ServerWireguardActivity extends ServerEditorActivity {
    public ServerWireguardActivity() {
        super(ConfigType.WIREGUARD, 18);
    }
}
