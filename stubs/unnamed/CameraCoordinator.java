package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the CameraX object held in CameraX.n (camera factory/coordinator): n = its registered listeners. */
public final class CameraCoordinator {
    public final List n = new ArrayList();
}
