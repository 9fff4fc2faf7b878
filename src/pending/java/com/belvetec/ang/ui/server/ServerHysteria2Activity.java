package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.ActionHandler;
import unnamed.ConfigType;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.Scope;
import unnamed.ServerEditors;

/** Editor for HYSTERIA2 profiles; the config type is always HYSTERIA2 (screen in ServerEditors.serverEditor). */
public final class ServerHysteria2Activity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.HYSTERIA2;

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
        composer.startRestartGroup(-618265123);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ServerEditors.serverEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, (byte) 11);
        }
    }
}
