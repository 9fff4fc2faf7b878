package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.ActionHandler;
import unnamed.ConfigType;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.Scope;
import unnamed.ServerEditors;

/**
 * The editors whose screen is ServerEditors.serverEditor (VMess, HTTP, Hysteria2, WireGuard,
 * MASQUE): the config type is always the subclass's, restartKind is its ActionHandler case.
 */
public abstract class ServerEditorActivity extends ProfileEditorActivity {
    public final ConfigType protocol;
    private final byte restartKind;

    ServerEditorActivity(ConfigType protocol, int restartKind) {
        this.protocol = protocol;
        this.restartKind = (byte) restartKind;
    }

    @Override
    public final ConfigType getDefaultConfigType() {
        return protocol;
    }

    /**
     * VMess and Hysteria2 need the id; WireGuard and MASQUE the private key, the peer public key
     * and the local address; HTTP passes.
     */
    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        if (protocol == ConfigType.VMESS || protocol == ConfigType.HYSTERIA2) {
            return notBlank(profileItem.getPassword());
        }
        if (protocol == ConfigType.WIREGUARD || protocol == ConfigType.MASQUE) {
            return notBlank(profileItem.getSecretKey()) && notBlank(profileItem.getPublicKey()) && notBlank(profileItem.getLocalAddress());
        }
        return true;
    }

    private static boolean notBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(1730122045 + restartKind);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ServerEditors.serverEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, restartKind);
        }
    }
}
