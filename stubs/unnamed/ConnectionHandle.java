package unnamed;

/** Stand-in for the unidentified closeable connection of ConnectionHolder: close(). */
public interface ConnectionHandle {
    void close();
}
