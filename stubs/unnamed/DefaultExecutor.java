package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.DefaultExecutor (internal): the fallback delay source, backed by Dispatchers.Default. */
public final class DefaultExecutor implements DelayProvider {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DefaultExecutor() {}
}
