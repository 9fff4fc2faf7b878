package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.ActionHandler;
import unnamed.ConfigType;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.Scope;
import unnamed.ServerEditors;

/** Editor for VMESS profiles; the config type is always VMESS (screen in ServerEditors.serverEditor). */
public final class ServerVmessActivity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.VMESS;

    @Override
    public final ConfigType getDefaultConfigType() {
        return protocol;
    }

    /** The id must be set. */
    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        String password = profileItem.getPassword();
        return password != null && !password.trim().isEmpty();
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(-1127503357);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ServerEditors.serverEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, (byte) 17);
        }
    }
}
