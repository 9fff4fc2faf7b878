package unnamed;

/** Stands in for CameraX's internal long-valued stabilization spec (a value class over one long). */
public final class StabilizationSpec {
    public final long value;

    public StabilizationSpec(long value) {
        this.value = value;
    }

    /** The value class's equals-impl: two packed values are equal when the longs are. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
