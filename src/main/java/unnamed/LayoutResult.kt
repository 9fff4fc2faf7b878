package unnamed

import androidx.compose.ui.layout.MeasureResult

/** androidx.compose.ui.layout.MeasureResult, under the name its callers use; of() wraps a real one. */
interface LayoutResult : MeasureResult {
    companion object {
        @JvmStatic fun of(result: MeasureResult): LayoutResult = result as? LayoutResult ?: Wrapped(result)
    }

    private class Wrapped(val real: MeasureResult) : LayoutResult, MeasureResult by real
}
