package unnamed;

/** Stands in for Compose foundation TextContextMenuSession: close(). */
public interface Resource {
    void close();
}
