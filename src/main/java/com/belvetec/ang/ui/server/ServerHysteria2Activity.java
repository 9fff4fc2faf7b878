/*
 * Pins the shared server editor to Hysteria2; 11 offsets its composition group key.
 */
package com.belvetec.ang.ui.server;

import unnamed.ConfigType;

/** Editor for Hysteria2 profiles. */
public final class ServerHysteria2Activity extends ServerEditorActivity {
    public ServerHysteria2Activity() {
        super(ConfigType.HYSTERIA2, 11);
    }
}
