/*
 * Rethrows the exception held by a failed kotlin.Result value. Both methods do the same and return
 * normally on success.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // ---- added for CoreLambda ----
    /** ResultKt.throwOnFailure(result). */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
