// Stands in for material3's internal ElevationKt.animateElevation and ElevationDefaults (FAB elevation animation).
@file:JvmName("AnimateThreshold")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.unit.Dp

private val incomingSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
private val outgoingSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
private val hoveredOutgoingSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))

/**
 * Animates to [target] dp with the spec for entering [to] (or leaving [from]); snaps when
 * neither has one.
 */
suspend fun animateThreshold(animatable: Reducer, target: Float, from: StateResult?, to: StateResult?) {
    val spec: AnimationSpec<Dp>? = when {
        to != null -> when (to) {
            is ScrollingGesture, is DragInteraction.Start, is FlingGesture, is DragGesture -> incomingSpec
            else -> null
        }
        from != null -> when (from) {
            is ScrollingGesture, is DragInteraction.Start, is DragGesture -> outgoingSpec
            is FlingGesture -> hoveredOutgoingSpec
            else -> null
        }
        else -> null
    }
    if (spec != null) animatable.animateTo(Dp(target), spec) else animatable.snapTo(Dp(target))
}
