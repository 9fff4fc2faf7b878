package unnamed;

/** Stands in for the Nothing-returning error() outline behind "Unexpected call to default provider": always throws. */
public final class ProviderErrors {
    private ProviderErrors() {}

    public static void unexpected(String message) {
        throw new IllegalStateException(message);
    }
}
