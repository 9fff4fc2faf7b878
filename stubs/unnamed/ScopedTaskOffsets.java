package unnamed;

/** Stands in for the Unsafe field offset of JobSupport._parentHandle (read through UnsafeHolder). */
public final class ScopedTaskOffsets {
    public static final long PARENT_HANDLE = 1L;

    private ScopedTaskOffsets() {}
}
