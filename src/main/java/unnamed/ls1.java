/*
 * Static forwarders to Kotlin's equality, comparison and not-null helpers for Java callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics members. */
public final class ls1 {
    private ls1() {}

    /**
     * True when both are null, else first.equals(second).
     */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int k(int first, int second) {
        // Returns -1, 0 or 1.
        return Intrinsics.compare(first, second);
    }

    // ---- added for ActionRunner ----
    /** Intrinsics.checkNotNull(value). */
    public static void z(Object value) {
        // Throws NullPointerException on null.
        Intrinsics.checkNotNull(value);
    }
}
