package unnamed;

import android.app.Service;

/** A service that runs the core (the VPN service or the root-mode service). */
public interface CoreServiceHost {
    Service getService();

    /** Stops the core and the service itself. */
    void stopCoreService();
}
