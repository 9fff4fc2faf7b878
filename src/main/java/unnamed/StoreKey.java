package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Static holder; EMPTY is kotlin.coroutines.EmptyCoroutineContext.INSTANCE. */
public final class StoreKey {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private StoreKey() {}

    // ---- added for CoreRootService, SupplierFactory ----
    /** EmptyCoroutineContext.INSTANCE (= EMPTY). */
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    /** The mode SupplierFactory case 8 makes its {@link Store} with (unidentified; 0). */
    public static final int mode = 0;
}
