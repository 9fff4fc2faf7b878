package unnamed;

import java.util.Collections;

/** Stand-in for CameraX camera2 DeviceQuirks: a = the device's quirks (none are known for this host), a() reads them. */
public final class DeviceQuirks {
    public static final Quirks a = new Quirks(Collections.emptyList());

    private DeviceQuirks() {}

    public static Quirks a() {
        return a;
    }
}
