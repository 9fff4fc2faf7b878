/*
 * Mutable holder for capture-session setup shared by subclasses: output spec, optional input
 * configuration, surfaces kept in insertion order without duplicates, pending and built requests,
 * output and input surfaces, the session handle, and an int state starting at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraCaptureSessionBase {
    public OutputConfigSpec outputConfig;

    public InputConfiguration inputConfiguration;

    public final LinkedHashSet surfaces = new LinkedHashSet<>();

    public final PendingRequestQueue
            pendingRequests = new PendingRequestQueue();

    public final ArrayList captureRequests = new ArrayList<>();

    public final ArrayList outputTargets = new ArrayList<>();

    public final ArrayList inputSurfaces = new ArrayList<>();

    public SessionHandle session;
    public int state = 0;
}
