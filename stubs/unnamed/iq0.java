package unnamed;

import java.util.Collections;

/** Stand-in for CameraX camera2 DeviceQuirks: a = the device's quirks (none are known for this host), a() reads them. */
public final class iq0 {
    public static final x23 a = new x23(Collections.emptyList());

    private iq0() {}

    public static x23 a() {
        return a;
    }
}
