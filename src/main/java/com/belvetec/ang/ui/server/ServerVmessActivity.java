/*
 * Pins the shared server editor to VMess; 17 offsets its group key.
 */
package com.belvetec.ang.ui.server;

import unnamed.ConfigType;

/** Editor for VMess profiles. */
public final class ServerVmessActivity extends ServerEditorActivity {
    public ServerVmessActivity() {
        super(ConfigType.VMESS, 17);
    }
}
