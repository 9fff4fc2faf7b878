package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * Stand-ins for the compose-foundation clickable press handling that ReachabilityProbe copies:
 * ThrottledDensity = PressGestureScope (awaitResult = tryAwaitRelease), Consumer =
 * MutableInteractionSource (send = emit), ConnectedState/DisconnectedState = the Release/Cancel
 * interactions of a press, DelayedTask = the lambda that waits the tap delay and emits the press.
 */

typealias ThrottledDensity = PressGestureScope

suspend fun PressGestureScope.awaitResult(): Boolean = tryAwaitRelease()

typealias Consumer = MutableInteractionSource

suspend fun MutableInteractionSource.send(interaction: Interaction) = emit(interaction)

@Suppress("FunctionName")
fun ConnectedState(press: PressInteraction.Press): PressInteraction = PressInteraction.Release(press)

@Suppress("FunctionName")
fun DisconnectedState(press: PressInteraction.Press): PressInteraction = PressInteraction.Cancel(press)

/** Waits delayMillis, then emits a press at the state's position and records it as current. */
class DelayedTask(
    private val state: StateRef,
    private val delayMillis: Long,
    private val target: MutableInteractionSource,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        val press = PressInteraction.Press(state.pressPosition)
        target.emit(press)
        state.current = press
    }
}
