package unnamed;

public abstract class FlowConcurrency {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // The lookup uses a default of 16 and bounds of 1 to Integer.MAX_VALUE.
        RuntimeHelpers.readSystemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L,
                2147483647L);
    }
}
