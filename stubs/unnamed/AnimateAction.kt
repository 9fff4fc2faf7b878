package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

/**
 * Stand-in for the merged lambda (kind 29) of androidx.compose.animation.core.Transition.animateTo:
 * the DisposableEffect body that launches the frame loop (onFrame with the duration scale).
 */
class AnimateAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val transition: TransitionState,
    private val kind: Byte,
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        check(kind == 29.toByte()) { "AnimateAction kind $kind" }
        val effectScope = p1 as DisposableEffectScope
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // animation-core's internal durationScale: the context's MotionDurationScale, else 1
            val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            while (isActive) {
                withFrameNanos { frameTimeNanos ->
                    if (!transition.isTransitioning()) onFrame(frameTimeNanos, durationScale)
                }
            }
        }
        return effectScope.onDispose { }
    }

    /** Transition.onFrame(frameTimeNanos, durationScale): play time from the recorded start, then seek. */
    private fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (transition.startTime.get() == Long.MIN_VALUE) {
            transition.startTime.set(frameTimeNanos)
            transition.transitionStateHolder.running.value = true
        }
        val deltaT = frameTimeNanos - transition.startTime.get()
        val playTime = if (durationScale == 0f) deltaT else (deltaT / durationScale.toDouble()).roundToLong()
        transition.playTime.set(playTime)
        transition.seek(playTime, durationScale == 0f)
    }
}
