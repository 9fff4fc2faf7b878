/*
 * Lets a measure policy be written against Java-side types. Implementors provide the five abstract
 * methods, and the Compose-facing overrides adapt each call before forwarding it. Scopes become
 * MeasureContext or IntrinsicContext, intrinsic measurables are each wrapped with
 * MeasuredChild.of, and Constraints reach measure as a packed Long.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.MeasurePolicy, under the name its callers use: the real members forward to
 * the Java-side ones (MeasureContext/IntrinsicContext scopes, MeasuredChild lists, packed constraints).
 */
interface LayoutMeasurePolicy : MeasurePolicy {
    fun measure(scope: MeasureContext, measurables: List<*>, constraints: Long): LayoutResult
    fun minIntrinsicWidth(context: IntrinsicContext, measurables: List<*>, height: Int): Int
    fun minIntrinsicHeight(context: IntrinsicContext, measurables: List<*>, width: Int): Int
    fun maxIntrinsicWidth(context: IntrinsicContext, measurables: List<*>, height: Int): Int
    fun maxIntrinsicHeight(context: IntrinsicContext, measurables: List<*>, width: Int): Int

    /**
     * The measurables list passes through unmapped, unlike in the intrinsic overrides; the
     * returned LayoutResult already is a MeasureResult, so it goes back as is.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasureContext.of(this), measurables, packed(constraints))

    /**
     * map builds a new wrapped list on each intrinsic query, and the height passes through
     * unchanged; the three overrides below follow the same pattern.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicContext.of(this), measurables.map { MeasuredChild.of(it) }, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicContext.of(this), measurables.map { MeasuredChild.of(it) }, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicContext.of(this), measurables.map { MeasuredChild.of(it) }, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicContext.of(this), measurables.map { MeasuredChild.of(it) }, width)
}
