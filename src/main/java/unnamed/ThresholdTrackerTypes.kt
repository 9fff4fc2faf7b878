/*
 * Gives the names the elevation-tracking code uses to real Compose types. Typealiases cover
 * Interaction, the press, hover and focus interactions, Dp, and an Animatable over Dp. Dp's vector
 * converter and a State view of an animatable's target are added alongside. An alias adds no
 * behaviour, so each is fully interchangeable with its Compose type.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

// The invented names ThresholdTracker.kt (a copy of material3's FAB elevation animatable) uses
// for real Compose API.

/** androidx.compose.foundation.interaction.Interaction */
typealias StateResult = Interaction

/** androidx.compose.foundation.interaction.PressInteraction.Press */
typealias ScrollingGesture = PressInteraction.Press

/** androidx.compose.foundation.interaction.HoverInteraction.Enter */
typealias FlingGesture = HoverInteraction.Enter

/** androidx.compose.foundation.interaction.FocusInteraction.Focus */
typealias DragGesture = FocusInteraction.Focus

/** androidx.compose.ui.unit.Dp */
typealias Threshold = Dp

/** androidx.compose.animation.core.Animatable<Dp, AnimationVector1D> */
typealias Reducer = Animatable<Dp, AnimationVector1D>

/** androidx.compose.animation.core.VectorConvertersKt: Dp.VectorConverter. */
object Converters {
    // Maps a Dp to a one-dimensional animation vector and back, which an Animatable over Dp needs
    // in order to run.
    val thresholdConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

/** Animatable.targetValue, read through a State. */
val Reducer.valueState: State<Dp>
    get() = object : State<Dp> {
        // Each read fetches targetValue afresh, so the State reports the latest target the
        // animatable was sent toward, not the value partway through an animation.
        override val value: Dp
            get() = this@valueState.targetValue
    }
