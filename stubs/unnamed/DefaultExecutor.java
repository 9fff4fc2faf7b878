package unnamed;

/** Stand-in for kotlinx.coroutines.DefaultExecutor (internal): the fallback delay source (no members called). */
public final class DefaultExecutor implements DelayProvider {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {}
}
