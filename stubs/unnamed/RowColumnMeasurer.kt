@file:JvmName("RowColumnMeasurer")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Stand-in for compose-foundation's internal RowColumnMeasurePolicy.measure: children without
 * weight are measured first, the rest of the main axis is shared by weight, then the policy places
 * and builds the result (no alignment lines).
 */
fun measure(
    policy: AxisMeasurePolicy,
    mainAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMin: Int,
    crossAxisMax: Int,
    spacing: Int,
    scope: MeasureContext,
    measurables: List<*>,
    placeables: Array<PlaceableItem?>,
    count: Int,
): LayoutResult {
    fun measurable(i: Int): Measurable {
        val child = measurables[i] as IntrinsicMeasurable
        return (if (child is MeasuredChild) child.unwrap() else child) as Measurable
    }
    val infinite = Int.MAX_VALUE
    var totalWeight = 0f
    var weightedCount = 0
    var fixedSpace = 0
    var crossAxisSpace = 0
    var spaceAfterLastFixed = 0
    for (i in 0 until count) {
        val child = measurable(i)
        val weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child))
        if (weight > 0f) {
            totalWeight += weight
            weightedCount++
        } else {
            val remaining = if (mainAxisMax == infinite) infinite else max(mainAxisMax - fixedSpace, 0)
            val placeable = placeables[i] ?: PlaceableItem(child.measure(constraintsOf(policy.mainAxisConstraints(0, remaining, crossAxisMax, false))))
            placeables[i] = placeable
            val size = policy.mainAxisSize(placeable)
            spaceAfterLastFixed = minOf(spacing, max(if (mainAxisMax == infinite) spacing else mainAxisMax - fixedSpace - size, 0))
            fixedSpace += size + spaceAfterLastFixed
            crossAxisSpace = max(crossAxisSpace, policy.crossAxisSize(placeable))
        }
    }
    var weightedSpace = 0
    if (weightedCount == 0) {
        fixedSpace -= spaceAfterLastFixed
    } else {
        val target = if (totalWeight > 0f && mainAxisMax != infinite) mainAxisMax else mainAxisMin
        val spacingTotal = spacing * (weightedCount - 1)
        val remaining = max(target - fixedSpace - spacingTotal, 0)
        val unit = if (totalWeight > 0f) remaining / totalWeight else 0f
        for (i in 0 until count) {
            if (placeables[i] != null) continue
            val child = measurable(i)
            val data = LayoutUtil.parentDataOf(child)
            val weight = LayoutUtil.weightOf(data)
            // Each weighted share is rounded on its own here, so the shares need not add up to
            // remaining. For example, 100 px shared by three children of weight 1 gives 33 each,
            // 99 in all. The foundation policy instead spreads that rounding remainder one pixel
            // at a time over the weighted children, so the three would get 34, 33 and 33.
            val size = max((unit * weight).roundToInt(), 0)
            val fill = LayoutUtil.fillOf(data)
            val placeable = PlaceableItem(child.measure(constraintsOf(policy.mainAxisConstraints(if (fill) size else 0, size, crossAxisMax, true))))
            placeables[i] = placeable
            weightedSpace += policy.mainAxisSize(placeable)
            crossAxisSpace = max(crossAxisSpace, policy.crossAxisSize(placeable))
        }
        weightedSpace += spacingTotal
    }
    val mainAxisLayoutSize = max(fixedSpace + weightedSpace, mainAxisMin)
    val crossAxisLayoutSize = max(crossAxisSpace, crossAxisMin)
    val sizes = IntArray(count) { placeables[it]?.let(policy::mainAxisSize) ?: 0 }
    val positions = IntArray(count)
    policy.placeHorizontally(mainAxisLayoutSize, sizes, positions, scope)
    return policy.createMeasureResult(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize)
}

private fun constraintsOf(packed: Long) = androidx.compose.ui.unit.Constraints(packed)
