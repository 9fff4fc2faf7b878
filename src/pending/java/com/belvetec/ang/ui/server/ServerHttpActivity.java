package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.ActionHandler;
import unnamed.ConfigType;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.Scope;
import unnamed.ServerEditors;

/** Editor for HTTP profiles; the config type is always HTTP (screen in ServerEditors.serverEditor). */
public final class ServerHttpActivity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.HTTP;

    @Override
    public final ConfigType getDefaultConfigType() {
        return protocol;
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(1730122045);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ServerEditors.serverEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, (byte) 10);
        }
    }
}
