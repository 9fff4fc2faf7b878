package unnamed;

/** kotlinx.coroutines.Dispatchers, under the name its callers use: DEFAULT = Dispatchers.getDefault(). */
public final class DefaultDispatchers {
    public static final CoroutineContextKey DEFAULT = new CoroutineContextKey(kotlinx.coroutines.Dispatchers.getDefault());

    private DefaultDispatchers() {}
}
