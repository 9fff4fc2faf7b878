/*
 * Forwards null-tolerant equality to Kotlin's Intrinsics.areEqual for Java callers.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics members. */
public final class ValueChecks {
    private ValueChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
