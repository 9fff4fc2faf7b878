package unnamed;

/**
 * Holder of a root/core connection: its lateinit coroutine scope and connection manager, and the
 * connection handle (SwitchTask case 6, MultiCaseContinuation case 4).
 */
public class ConnectionHolder {
    public SharedStore scope;
    public ConnectionManager manager;
    public ConnectionHandle connection;

    /** Stops the holder's work; the caller then closes the manager's connection. */
    public void stop() {
    }
}
