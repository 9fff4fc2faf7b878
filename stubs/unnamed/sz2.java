package unnamed;

/** Stand-in for an R8 grab-bag; a(message) = compose-runtime-retain PreconditionsKt.throwIllegalStateException. */
public final class sz2 {
    private sz2() {}

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
