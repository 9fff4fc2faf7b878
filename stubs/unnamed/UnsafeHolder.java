package unnamed;

/**
 * Stands in for the sun.misc.Unsafe access of lowered atomicfu code: getObjectVolatile(job,
 * PARENT_HANDLE) gives the job's parent handle when the object keeps one (ParentHandleOwner).
 */
public final class UnsafeHolder {
    public static final UnsafeHolder UNSAFE = new UnsafeHolder();

    private UnsafeHolder() {}

    public Object getObjectVolatile(Object target, long offset) {
        if (offset == ScopedTaskOffsets.PARENT_HANDLE && target instanceof ParentHandleOwner) {
            return ((ParentHandleOwner) target).parentHandle();
        }
        return null;
    }

    /** An object that keeps a parent handle. */
    public interface ParentHandleOwner {
        kotlinx.coroutines.ChildHandle parentHandle();
    }
}
