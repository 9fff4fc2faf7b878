package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/*
 * Stand-ins for the library internals and unidentified hosts that TaskCoroutine's bodies use:
 * camera-pipe state machine pieces, merged flow collectors / suspend lambdas, and small hosts.
 * Each declaration says what it stands in for.
 */

// ---- camera-pipe (CameraX) ------------------------------------------------------------------

/** Stands in for camera-pipe's camera state (sealed: unopened, open, closing, closed). */
sealed class CameraPipeState

/** Stands in for camera-pipe CameraStateUnopened. */
object UnopenedState : CameraPipeState()

/** Stands in for camera-pipe CameraStateOpen. */
class OpenedState : CameraPipeState()

/** Stands in for camera-pipe CameraStateClosing (with its cause). */
class ClosingState(@JvmField val cause: Throwable? = null) : CameraPipeState()

/** Stands in for camera-pipe CameraStateClosed (with its cause). */
class ClosedState(@JvmField val cause: Throwable? = null) : CameraPipeState()

/** Stands in for the camera-pipe device controller: its state flow and release(). */
class CameraDeviceController {
    val state = MutableStateFlow<CameraPipeState>(UnopenedState)
    var released: Boolean = false
        private set

    fun release() {
        released = true
    }
}

/** Stands in for the camera-pipe open result: the opened controller or the failure cause. */
class OpenResult(@JvmField val controller: CameraDeviceController?, @JvmField val cause: Throwable?, @JvmField val kind: Int)

/** Stands in for the camera-pipe waiter that completes once its controller's state is closed. */
class CameraCloseWaiter(@JvmField val controller: CameraDeviceController, @JvmField val completion: CompletableJob)

/**
 * Stands in for the merged suspend predicate for Flow.first: kind 0 = closed, kind 2 = any state
 * other than unopened.
 */
class StatePredicate(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = when (kind) {
        0 -> state is ClosedState
        else -> state is CameraPipeState && state !is UnopenedState
    }
}

/** Stands in for the throw helper used on an unexpected value. */
object Failures {
    @JvmStatic
    fun unexpected(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

/** Stands in for camera-pipe Camera2Backend: its state scope and the global scope of its threads. */
class Camera2BackendHandle(stateScope: CoroutineScope, globalScope: CoroutineScope) {
    @JvmField val state = State(stateScope)
    @JvmField val threads = Threads(globalScope)

    var shutDown: Boolean = false

    class State(@JvmField val stateScope: CoroutineScope)
    class Threads(@JvmField val globalScope: CoroutineScope)
}

/** Stands in for camera-pipe CameraBackendsImpl: the backends by id. */
class CameraBackendRegistry(@JvmField val backends: Map<Any?, Any?>)

/** Stands in for camera-pipe's shutdownAsync suspend lambda: marks the backend shut down. */
class BackendShutdownTask(private val backend: Camera2BackendHandle, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        backend.shutDown = true
        return true
    }
}

/** Stands in for the camera/surface binding cleared on a "Surface replaced" cancellation. */
class SurfaceBinding {
    @JvmField val surfaceOutput = SurfaceOutput()
    var bound: Any? = null

    fun clear() {
        bound = null
    }

    /** The surface output whose value is replaced. */
    class SurfaceOutput {
        var value: Any? = null
            private set

        fun update(newValue: Any?) {
            value = newValue
        }
    }
}

// ---- merged collectors and lambdas ----------------------------------------------------------

/** Stands in for an unidentified host of an updates flow whose values are forwarded to it. */
class ValueForwarder(@JvmField val updates: Flow<Any?>) {
    val received = ArrayList<Any?>()
}

/** Stands in for an unidentified host of an updates flow that is collected twice at most. */
class UpdateSource(@JvmField val updates: Flow<Any?>)

/** Stands in for the host of a snapshotFlow read: the value read and the values seen. */
class SnapshotObserver(initial: Any?) {
    val value: MutableState<Any?> = mutableStateOf(initial)
    val received = ArrayList<Any?>()
}

/**
 * Stands in for the merged FlowCollector lambdas (kinds 4, 5, 9): the value goes to the host's
 * received list (ValueForwarder, SnapshotObserver) or, for any other host taking values, to its
 * accept(value).
 */
class ValueCollector(private val host: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (host) {
            is ValueForwarder -> host.received.add(value)
            is SnapshotObserver -> host.received.add(value)
            is java.util.function.Consumer<*> -> @Suppress("UNCHECKED_CAST") (host as java.util.function.Consumer<Any?>).accept(value)
            else -> throw IllegalArgumentException("no value target: $host")
        }
    }
}

/** Stands in for a merged FlowCollector adapter that passes values on to another collector. */
class CollectorAdapter(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Stands in for a merged FlowCollector that counts emissions into an IntRef and passes them on. */
class CountingCollector(private val count: Ref.IntRef, private val downstream: FlowCollector<Any?>, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        count.element++
        downstream.emit(value)
    }
}

/** Stands in for the merged Function0 that snapshotFlow reads (kind 22: the observer's value). */
class SnapshotReader(private val host: SnapshotObserver, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = host.value.value
}

/** Stands in for the compose interaction counter host (press / hover / focus counts). */
class EventCounterHost {
    @JvmField val events = Events()
    val pressCount = mutableFloatStateOf(0f)
    val hoverCount = mutableFloatStateOf(0f)
    val focusCount = mutableFloatStateOf(0f)

    /** The interaction stream. */
    class Events {
        val mutable = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
        val flow: SharedFlow<Interaction> get() = mutable
    }
}

/** Stands in for the FlowCollector that counts live press, hover and focus interactions. */
class CounterCollector(
    private val presses: Ref.IntRef,
    private val hovers: Ref.IntRef,
    private val focuses: Ref.IntRef,
    private val host: EventCounterHost,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> presses.element++
            is PressInteraction.Release, is PressInteraction.Cancel -> presses.element--
            is HoverInteraction.Enter -> hovers.element++
            is HoverInteraction.Exit -> hovers.element--
            is FocusInteraction.Focus -> focuses.element++
            is FocusInteraction.Unfocus -> focuses.element--
        }
        host.pressCount.floatValue = presses.element.toFloat()
        host.hoverCount.floatValue = hovers.element.toFloat()
        host.focusCount.floatValue = focuses.element.toFloat()
    }
}

/** Stands in for an unidentified pending request that a suspend call waits for. */
class PendingRequest {
    val result = CompletableDeferred<Any?>()
}

/** Stands in for the unidentified suspend fun that waits for a pending request's result. */
suspend fun awaitRequest(request: PendingRequest, completion: Continuation<*>?): Any? = request.result.await()

/** Stands in for an unidentified suspend action. */
fun interface SuspendAction {
    suspend fun execute()
}

/** Stands in for the Compose holder of an AnimationState<Float> sprung back to 0. */
class AnimationHolder(initial: Float) {
    @JvmField var animationState: AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue = initial)
    val frames = Ref.IntRef()
}

/** Stands in for the merged animation frame lambda (kind 21): counts frames on the holder when given one. */
class AnimationBlock(private val kind: Int, private val holder: AnimationHolder? = null) :
    (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        holder?.frames?.let { it.element++ }
    }
}

/** Stands in for a MutatorMutex user (a scroll state): mutate(priority, block). */
class MutationHost {
    val mutex = MutatorMutex()

    @Suppress("UNCHECKED_CAST")
    suspend fun mutate(priority: Any?, block: Any): Any? =
        mutex.mutate((priority as? MutatePriority) ?: MutatePriority.Default, block as suspend () -> Any?)
}

/** Stands in for an unidentified host of a source run inside coroutineScope. */
class ScopedSource(@JvmField val source: Any?)

/** Stands in for the merged suspend lambda run by coroutineScope: runs the source when it is a suspend function, else gives it back. */
class ScopeBlock(private val source: Any?, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (source is Function1<*, *>) (source as suspend () -> Any?).invoke() else source
}

/** Stands in for the swipe spring-back state: offset, extra offset and the settled flag. */
class OffsetAnimationState {
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val extraOffset: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val settled: MutableState<Boolean> = mutableStateOf(false)
}

/** Stands in for the merged animate() frame lambda (kind 26): writes each value to the offset. */
class OffsetFrameBlock(private val state: OffsetAnimationState, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.offset.floatValue = value
    }
}

/** Stands in for the merged withFrameNanos lambda (kind 28): gives the frame time. */
class FrameCallback(private val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}

/** Stands in for an unidentified endless loop. */
fun interface LoopingTask {
    suspend fun runLoop(): Nothing
}

/** Stands in for an unidentified host whose tasks run under supervisorScope. */
class SupervisedHost(@JvmField val tasks: List<suspend () -> Unit>)

/** Stands in for the merged suspend lambda for supervisorScope: launches each task, so one failing does not cancel the others. */
class SupervisedBlock(private val host: SupervisedHost, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (task in host.tasks) {
            scope.launch { task() }
        }
    }
}

/** Stands in for an unidentified host of snapshotFlow.collectLatest: the state read and the values handled. */
class LatestValueHost(initial: Any?) {
    val value: MutableState<Any?> = mutableStateOf(initial)
    val handled = ArrayList<Any?>()
}

/** Stands in for the merged Function0 read by snapshotFlow (kind 24): the host's value, counting reads. */
class SnapshotCounterReader(private val host: LatestValueHost, private val counter: Ref.IntRef, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        counter.element++
        return host.value.value
    }
}

/** Stands in for the merged suspend lambda for collectLatest: records the value on the host. */
class LatestValueAction(private val host: LatestValueHost, private val completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        host.handled.add(value)
    }
}
