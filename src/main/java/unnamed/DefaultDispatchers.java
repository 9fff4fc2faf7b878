package unnamed;

/** kotlinx.coroutines.Dispatchers under its decompiled name: DEFAULT = Dispatchers.getDefault(). */
public final class DefaultDispatchers {
    public static final CoroutineContextKey DEFAULT = new CoroutineContextKey(kotlinx.coroutines.Dispatchers.getDefault());

    private DefaultDispatchers() {}
}
