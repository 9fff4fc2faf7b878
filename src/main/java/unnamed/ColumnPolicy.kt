package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy, under the name its callers use: forwards to the real policy. */
open class ColumnPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
