package unnamed;

import kotlin.Lazy;

/** Stand-in for camera2-pipe-integration SessionConfigAdapter: lazy validation, session config and surfaces. */
public class SessionAdapter {
    public final Lazy validation;
    public final Lazy sessionConfig;
    public final Lazy surfaces;

    public SessionAdapter(Lazy validation, Lazy sessionConfig, Lazy surfaces) {
        this.validation = validation;
        this.sessionConfig = sessionConfig;
        this.surfaces = surfaces;
    }
}
