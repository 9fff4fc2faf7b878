package unnamed;

/** Shared throw helpers of Kotlin's require/check. */
public final class Requirements {
    private Requirements() {}

    /** require(false) { message }: throw new IllegalArgumentException(message). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // ---- added for TaskDispatcher ----
    /** check(false) { message }: throw new IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
