/*
 * Pins the shared server editor to MASQUE; 12 offsets its group key.
 */
package com.belvetec.ang.ui.server;

import unnamed.ConfigType;

/** Editor for MASQUE profiles. */
public final class ServerMasqueActivity extends ServerEditorActivity {
    public ServerMasqueActivity() {
        super(ConfigType.MASQUE, 12);
    }
}
