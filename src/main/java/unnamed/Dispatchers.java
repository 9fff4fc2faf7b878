package unnamed;

/** kotlinx.coroutines.Dispatchers, under the name its callers use: {@code Default} = Dispatchers.getDefault(). */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {}
}
