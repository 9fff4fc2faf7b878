package unnamed;

/** Stands in for coil3.request.RequestDelegate: the members the view-target delegate implements. */
public interface RequestLifecycleDelegate {
    void restart();

    void start();

    /** Suspends until requests may run (coil's awaitStarted); COROUTINE_SUSPENDED or a result. */
    Object onRequestEvent(RequestEvent continuation);
}
