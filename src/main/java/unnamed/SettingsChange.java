package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set when a setting changed that needs the running VPN to restart (e.g. the per-app list). */
public final class SettingsChange {
    public static final AtomicBoolean dirty = new AtomicBoolean(false);

    private SettingsChange() {
    }
}
