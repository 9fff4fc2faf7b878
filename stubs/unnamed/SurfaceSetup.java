package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for camera2-pipe-integration UseCaseSurfaceManager: lock, setup/stop jobs, active session, its scope. */
public class SurfaceSetup {
    public final Object lock = new Object();
    public Object setupJob;
    public Object stopJob;
    public Object activeSession;
    public final Threads threads;

    public SurfaceSetup(CoroutineScope scope) {
        this.threads = new Threads(scope);
    }

    /** UseCaseThreads: the scope. */
    public static class Threads {
        public final CoroutineScope scope;

        public Threads(CoroutineScope scope) {
            this.scope = scope;
        }
    }
}
