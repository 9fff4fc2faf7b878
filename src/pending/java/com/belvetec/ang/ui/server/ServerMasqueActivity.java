package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.ActionHandler;
import unnamed.ConfigType;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.Scope;
import unnamed.ServerEditors;

/** Editor for MASQUE profiles; the config type is always MASQUE (screen in ServerEditors.serverEditor). */
public final class ServerMasqueActivity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.MASQUE;

    @Override
    public final ConfigType getDefaultConfigType() {
        return protocol;
    }

    /** The private key, the peer public key and the local address must be set. */
    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        return notBlank(profileItem.getSecretKey()) && notBlank(profileItem.getPublicKey()) && notBlank(profileItem.getLocalAddress());
    }

    private static boolean notBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(-292001147);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ServerEditors.serverEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, (byte) 12);
        }
    }
}
