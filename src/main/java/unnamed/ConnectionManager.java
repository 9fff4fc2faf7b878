package unnamed;

/** Manager owning the connection that SwitchTask case 6 closes. */
public class ConnectionManager {
    public ManagedConnection connection;
}
