package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt, under the name its callers use (as ResultChecks). */
public final class CoroutineResults {
    private CoroutineResults() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
