package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** R8 static holder; EMPTY is kotlin.coroutines.EmptyCoroutineContext.INSTANCE. */
public final class StoreKey {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private StoreKey() {}
}
