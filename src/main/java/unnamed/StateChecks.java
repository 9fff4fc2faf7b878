package unnamed;

/** Compose's throwIllegalStateException outline under its decompiled holder name. */
public final class StateChecks {
    private StateChecks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
