package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx.coroutines.BuildersKt: launch with Kotlin's defaults (mask bit 1 = context, bit 2 = start);
 * the job comes back as the project's Job (CoreRootService.job).
 */
public final class BuildersKt {
    private BuildersKt() {}

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
        return new Job(kotlinx.coroutines.BuildersKt.launch(scope, context, start, block));
    }
}
