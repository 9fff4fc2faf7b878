/*
 * Adapts an IntrinsicMeasureScope for Java-side measuring code.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.layout.IntrinsicMeasureScope, under the name its callers use; roundToPx(dp) = Dp.roundToPx(). */
interface IntrinsicContext : IntrinsicMeasureScope {
    /**
     * At density 2, 10.3 dp is 20.6 px, which rounds to 21.
     */
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()

    companion object {
        // An existing IntrinsicContext is returned as is; any other scope is wrapped and delegated
        // to.
        @JvmStatic fun of(scope: IntrinsicMeasureScope): IntrinsicContext = scope as? IntrinsicContext ?: Wrapped(scope)
    }

    private class Wrapped(val real: IntrinsicMeasureScope) : IntrinsicContext, IntrinsicMeasureScope by real
}
