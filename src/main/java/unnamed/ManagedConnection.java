package unnamed;

/** Closeable connection owned by a ConnectionManager. */
public interface ManagedConnection {
    void close();
}
