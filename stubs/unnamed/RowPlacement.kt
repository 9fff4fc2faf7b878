package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Stand-in for the placement lambda of compose-foundation's RowMeasurePolicy: each placeable at
 * its main-axis position, aligned vertically in the row's height.
 */
class RowPlacement(
    private val placeables: Array<PlaceableItem?>,
    private val policy: RowMeasurePolicy,
    private val height: Int,
    private val positions: IntArray,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            for (i in placeables.indices) {
                val item = placeables[i] ?: continue
                val y = policy.verticalAlignment?.align(item.height, height) ?: 0
                item.real.place(positions[i], y)
            }
        }
    }
}
