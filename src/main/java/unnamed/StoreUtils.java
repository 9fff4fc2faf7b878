package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Library statics under their decompiled holder name (an R8 merge; one real function a member). */
public final class StoreUtils {
    private StoreUtils() {}

    /** kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation). */
    public static Object launchScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
