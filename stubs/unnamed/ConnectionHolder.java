package unnamed;

/**
 * Stand-in for the unidentified root/core connection holder (NAMES.tsv ConnectionHolder): only the
 * connection that MultiCaseContinuation case 4 closes.
 */
public class ConnectionHolder {
    public ConnectionHandle connection;
}
