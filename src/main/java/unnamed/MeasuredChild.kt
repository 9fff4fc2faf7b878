package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable

/** androidx.compose.ui.layout.IntrinsicMeasurable, under the name its callers use; of() wraps a real one. */
interface MeasuredChild : IntrinsicMeasurable {
    /** The real measurable behind this one. */
    fun unwrap(): IntrinsicMeasurable = this

    companion object {
        @JvmStatic fun of(child: IntrinsicMeasurable): MeasuredChild = child as? MeasuredChild ?: Wrapped(child)
    }

    private class Wrapped(val real: IntrinsicMeasurable) : MeasuredChild, IntrinsicMeasurable by real {
        override fun unwrap(): IntrinsicMeasurable = real
    }
}
