/*
 * Reads a flow concurrency limit once, at class load, from a system property, passing 16 as the
 * default.
 */
package unnamed;

public abstract class FlowConcurrency {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) RuntimeHelpers.readSystemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L,
                2147483647L);
    }
}
