package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity as ComposeVelocity

/**
 * Stands in for androidx.compose.foundation.gestures.ScrollingLogic (internal), as far as its fling is
 * concerned: the nested-scroll dispatcher [f] and the fling animation [a] (given as [fling]).
 */
class ScrollingLogic(dispatcher: NestedScrollDispatcher, private val fling: suspend (Velocity) -> Velocity) {
    @JvmField
    val f: Dispatcher = Dispatcher(dispatcher)

    /** doFlingAnimation(available): the velocity the fling left unconsumed. */
    suspend fun a(available: Velocity): Velocity = fling(available)

    /** NestedScrollDispatcher with the code's Velocity: b = dispatchPreFling, a = dispatchPostFling. */
    class Dispatcher(private val real: NestedScrollDispatcher) {
        suspend fun b(available: Velocity): Velocity = real.dispatchPreFling(available.toCompose()).toUnnamed()

        suspend fun a(consumed: Velocity, available: Velocity): Velocity =
            real.dispatchPostFling(consumed.toCompose(), available.toCompose()).toUnnamed()
    }
}

private fun Velocity.toCompose() = ComposeVelocity(Velocity.getX(packedValue), Velocity.getY(packedValue))

private fun ComposeVelocity.toUnnamed() = Velocity(Velocity.copy(0L, x, y, 0))
