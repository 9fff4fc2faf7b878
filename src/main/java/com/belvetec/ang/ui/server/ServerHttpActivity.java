/*
 * Pins the shared server editor to HTTP; 10 offsets its group key.
 */
package com.belvetec.ang.ui.server;

import unnamed.ConfigType;

/** Editor for HTTP profiles. */
public final class ServerHttpActivity extends ServerEditorActivity {
    public ServerHttpActivity() {
        super(ConfigType.HTTP, 10);
    }
}
