/*
 * Dispatches one suspend entry point to one of thirty coroutine bodies. The body is picked by the
 * method number fixed at construction, and the stored target is cast to the type that body
 * expects. The constructors only set method, flagA and target. The invocation argument matters
 * only for methods 17 and 21. Several bodies share a pattern: do work on the IO dispatcher,
 * rethrow cancellation, log other failures and show a failure message, then handle the result in a
 * second guarded block. The others collect flows until cancelled, drive Compose animations or wait
 * for state changes.
 */
package unnamed

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.belvetec.ang.dto.CheckUpdateResult
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.service.CoreRootService
import com.belvetec.ang.ui.routing.RoutingEditActivity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.kxant.kbkovpn.R

/**
 * Runs one of several coroutine bodies, chosen by [method], against [target].
 * For method 17 the invocation argument is the flag to store; for method 21 it is the scope to loop in.
 */
class TaskCoroutine private constructor(
    private val method: Int,
    private val flagA: Boolean,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes method 26. The flag becomes flagA, and when it is true run26 returns without touching
     * the state.
     */
    constructor(flag: Boolean, target: MutableState<Boolean>) : this(26, flag, target)

    /**
     * The byte becomes the method number, so any value outside 0..28, including a negative byte,
     * falls through to run29. flagA stays false.
     */
    constructor(target: Any?, method: Byte) : this(method.toInt(), false, target)

    /** The form Java callers use: the continuation slot is unused (always null there). */
    constructor(target: Any?, completion: Any?, method: Byte) : this(method.toInt(), false, target)

    /**
     * Selects method 21. Its target stays null because run21 loops in the scope passed at
     * invocation instead.
     */
    constructor() : this(21, false, null)

    /**
     * Each branch casts target or arg unchecked. A target of the wrong type throws
     * ClassCastException only when the instance is invoked, not when it is built. Bodies declared
     * to return Unit yield Unit as the result.
     */
    override suspend fun invoke(arg: Any?): Any? = when (method) {
        0 -> run0(target as CameraCloseWaiter)
        1 -> run1(target as StorageViewModel)
        2 -> run2(target as ValueForwarder)
        3 -> run3(target as CameraBackendRegistry)
        4 -> run4(target as CameraDeviceController)
        5 -> run5(target as SurfaceBinding)
        6 -> run6(target as UpdateViewModel)
        7 -> run7(target as ConstraintTrackingWorker)
        8 -> run8(target as CoreRootService)
        9 -> run9(target as SnapshotObserver)
        10 -> run10(target as EventCounterHost)
        11 -> run11(target as Flow<*>)
        12 -> run12(target as PendingRequest)
        13 -> run13(target as SuspendAction)
        14 -> run14(target as AnimationHolder)
        15 -> run15(target as MutationHost)
        16 -> run16(target as Animatable<Float, AnimationVector1D>)
        // Here target is the settings key and arg is the Boolean to store under it.
        17 -> run17(target as String, arg as Boolean)
        18 -> run18(target as ScopedSource)
        19 -> run19(target as OffsetAnimationState)
        20 -> run20(target as NetworkMonitor)
        // This is the only branch that ignores target.
        21 -> run21(arg as CoroutineScope)
        22 -> run22(target as LoopingTask)
        23 -> run23(target as SupervisedHost)
        24 -> run24(target as UpdateSource)
        25 -> run25(target as RoutingEditActivity)
        26 -> run26(target as MutableState<Boolean>)
        27 -> run27(target as EventConsumer)
        28 -> run28(target as SubscriptionViewModel)
        else -> run29(target as LatestValueHost)
    }

    private suspend fun run0(c: CameraCloseWaiter) {
        // Suspends until the state flow emits a value the predicate accepts, then completes the
        // waiter. If the flow ends first, first throws NoSuchElementException and completion is
        // never reached.
        c.controller.state.first(StatePredicate(2, null, 0))
        c.completion.complete()
    }

    private suspend fun run1(c: StorageViewModel) {
        // IO work and result handling are guarded separately, and both log the same message on
        // failure. CancellationException is rethrown so the coroutine still cancels instead of
        // showing a failure toast.
        val outcome = try {
            withContext(Dispatchers.IO, BackgroundTask(2, null, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Failed to clean up profile storage", e)
            c.showError(R.string.toast_failure)
            return
        }

        try {
            // A null count shows the skipped message, and a non-Int result fails the cast and
            // lands in the catch below. Otherwise the count fills the success text; for example, 3
            // formats the cleanup string with 3.
            val deleted = outcome as Int?
            if (deleted == null) {
                c.showError(R.string.toast_profile_storage_cleanup_skipped)
                return
            }
            ToastHelper.show(
                c.angApplication(),
                c.appContext().getString(R.string.toast_profile_storage_cleanup, deleted),
                ToastStyle.SUCCESS,
                false
            )
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Failed to clean up profile storage", e)
            c.showError(R.string.toast_failure)
        }
    }

    private suspend fun run2(c: ValueForwarder) {
        // Collects until the updates flow completes or the coroutine is cancelled.
        c.updates.collect(ValueCollector(c, 4))
    }

    private suspend fun run3(c: CameraBackendRegistry) {
        Log.d("CXCP", "CameraBackends#shutdown")
        val backends = c.backends
        val jobs = ArrayList<Deferred<Any?>>(backends.size)
        for (entry in backends.entries) {
            val backend = entry.value as Camera2BackendHandle
            Log.d("CXCP", "Camera2Backend#shutdownAsync")
            val oldScope = backend.state.stateScope
            // Each backend's state scope is cancelled first. Its shutdown is then started
            // asynchronously in the global scope of its threads, so all backends shut down
            // concurrently.
            oldScope.cancel(null)
            val job = backend.threads.globalScope.async(block = BackendShutdownTask(backend, null))
            jobs.add(job)
        }
        // Waits for every shutdown. It fails as soon as any one fails, without waiting for the
        // rest.
        jobs.awaitAll()
    }

    private suspend fun run4(c: CameraDeviceController): OpenResult? {
        // Maps the first matching state. Opened returns a result holding the controller. Closing
        // or closed releases the controller and returns the state's cause. Unopened releases the
        // controller, reports the state and returns null.
        val next = c.state.first(StatePredicate(2, null, 2))
        return when (next) {
            is OpenedState -> OpenResult(c, null, 2)
            is ClosingState -> {
                c.release()
                OpenResult(null, next.cause, 1)
            }
            is ClosedState -> {
                c.release()
                OpenResult(null, next.cause, 1)
            }
            is UnopenedState -> {
                c.release()
                Failures.unexpected(next, "Unexpected CameraState: ")
                null
            }
        }
    }

    private suspend fun run5(c: SurfaceBinding) {
        try {
            // Suspends until cancelled, and all work happens in the catch. A cancellation whose
            // message contains "Surface replaced" (case-sensitive) clears the binding and sets the
            // output to null. Any other cancellation does nothing. The exception is not rethrown.
            awaitCancellation()
        } catch (e: CancellationException) {
            val message = e.message
            if (message != null && message.contains("Surface replaced", false)) {
                c.clear()
                val output = c.surfaceOutput
                output.update(null)
            }
        }
    }

    private suspend fun run6(c: UpdateViewModel) {
        val outcome = try {
            // The option is read inside the try, so a failed cast is reported like any other
            // failed check.
            val reason = c.checkOption.value as Boolean
            withContext(Dispatchers.IO, UpdateCheckTask(reason, null, 4))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Failed to check for updates", e)
            c.showError(R.string.toast_failure)
            return
        }

        try {
            val result = outcome as CheckUpdateResult
            // updateResult is set before updateAvailable, so code reacting to the flag finds the
            // result already in place.
            if (result.hasUpdate) {
                c.updateResult.value = result
                c.updateAvailable.value = true
            } else {
                c.showInfo(R.string.update_already_latest_version)
            }
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Failed to check for updates", e)
            c.showError(R.string.toast_failure)
        }
    }

    private suspend fun run7(c: ConstraintTrackingWorker): Any? {
        return c.setupAndRunConstraintTrackingWork()
    }

    private suspend fun run8(c: CoreRootService): Unit? {
        // Returns null when there is no job. Returns Unit only after the job has been cancelled
        // and has finished, so callers can tell the two cases apart.
        val packetJob = c.job ?: return null
        packetJob.cancelAndJoin()
        return Unit
    }

    private suspend fun run9(c: SnapshotObserver) {
        val collect = snapshotFlow(SnapshotReader(c, 22))
        // Each snapshot value passes through a counting collector that holds a fresh IntRef before
        // it reaches the value collector bound to c.
        collect.collect(CountingCollector(Ref.IntRef(), CollectorAdapter(ValueCollector(c, 5), 1), 4))
    }

    private suspend fun run10(c: EventCounterHost): Nothing {
        val holder = c.events.flow
        // Leaves only by exception or cancellation. The three counters are created fresh on every
        // invocation, so counts restart each time.
        holder.collect(CounterCollector(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), c, 2))
    }

    private suspend fun run11(c: Flow<*>) {
        // Collects with no action, running the flow only for its side effects until it completes.
        c.collect()
    }

    private suspend fun run12(c: PendingRequest) {
        awaitRequest(c, null)
    }

    private suspend fun run13(c: SuspendAction) {
        c.execute()
    }

    private suspend fun run14(c: AnimationHolder) {
        val callback = c.animationState as AnimationState<Float, AnimationVector1D>
        // Springs the value to 0 with stiffness 400, treating it as settled within 0.5. The true
        // argument makes the animation start from the state's last frame time instead of a new
        // frame.
        callback.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true, AnimationBlock(21))
    }

    private suspend fun run15(c: MutationHost) {
        c.mutate(MutationPriority.Default, BackgroundTask(2, null, 4))
    }

    private suspend fun run16(c: Animatable<Float, AnimationVector1D>) {
        // Runs for 3000 ms unless another animateTo on the same Animatable interrupts it, which
        // cancels this call.
        c.animateTo(720.0f, tween(3000))
    }

    private fun run17(c: String, flag: Boolean) {
        // The value is stored before listeners are notified, so any listener that reads the key
        // sees the new value.
        SettingsManager.settingsStorage().encode(c, flag)
        SettingsNotifier.onSettingChanged(c)
    }

    private suspend fun run18(c: ScopedSource): Any? {
        // coroutineScope returns only after every child has finished, and its value becomes this
        // body's result.
        return coroutineScope(ScopeBlock(c.source, null, 1))
    }

    private suspend fun run19(c: OffsetAnimationState) {
        val viewModel = c.offset
        val key = viewModel.floatValue
        // Animates from the current offset to 0. Cancellation throws out of animate, so the
        // settled flag and the zeroed offsets are set only when the animation completes.
        animate(key, 0.0f, block = OffsetFrameBlock(c, 26))
        c.settled.value = true
        viewModel.floatValue = 0.0f
        c.extraOffset.floatValue = 0.0f
    }

    private suspend fun run20(c: NetworkMonitor) {
        try {
            // Waits one second, so a cancel within that window skips the notification. A listener
            // that is not an UpstreamListener fails the cast and is only logged.
            delay(1000L)
            val strategy = c.listener as UpstreamListener
            strategy.onUpstreamChanged()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "NetworkMonitor: Failed to handle upstream change", e)
        }
    }

    private suspend fun run21(c: CoroutineScope) {
        // Each withFrameNanos suspends until the next frame, so the loop runs once per frame until
        // the scope's job is cancelled.
        while (c.coroutineContext.isActive) {
            withFrameNanos(FrameCallback(28))
        }
    }

    private suspend fun run22(c: LoopingTask): Nothing {
        c.runLoop()
    }

    private suspend fun run23(c: SupervisedHost) {
        // A failing child does not cancel its siblings, and supervisorScope still waits for all of
        // them to finish.
        supervisorScope(SupervisedBlock(c, null, 29))
    }

    private suspend fun run24(c: UpdateSource) {
        val flow = FlowTransforms.limit(c.updates, 2)
        // Collects the transformed flow only for its side effects.
        flow.collect()
    }

    private suspend fun run25(c: RoutingEditActivity) {
        val selection = c.currentIndex()
        // A negative index leaves storage untouched, but the main-thread step below still runs.
        if (selection >= 0) {
            val ruleSet = SettingsManager.decodeRoutingRulesets()
            // A missing or empty rule list is left unchanged. Otherwise the entry at the index is
            // removed and the list is written back.
            if (ruleSet != null && !ruleSet.isEmpty()) {
                ruleSet.removeAt(selection)
                SettingsManager.encodeRoutingRulesets(ruleSet)
            }
        }
        // Always runs on the main dispatcher, after any storage work.
        withContext(Dispatchers.Main, MainThreadTask(c, null, 11))
    }

    private suspend fun run26(c: MutableState<Boolean>) {
        // When flagA is true nothing happens. When the state is false, nothing is written. When it
        // is true, the state, the stored preference and the theme flag are all set to false.
        if (flagA) return
        val dynamic = c.value
        if (dynamic) {
            c.value = false
            SettingsManager.settingsStorage().encode("pref_dynamic_color", false)
            ThemeSettings.dynamicColor.value = false
        }
    }

    private suspend fun run27(c: EventConsumer): Nothing {
        // Collects app-wide events for as long as the coroutine runs.
        AppEvents.bus.events.collect(ValueCollector(c, 9))
    }

    private suspend fun run28(c: SubscriptionViewModel) {
        val outcome = try {
            withContext(Dispatchers.IO, BackgroundTask(2, null, 8))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Subscription update failed", e)
            c.showError(R.string.toast_failure)
            return
        }

        try {
            val result = outcome as SubscriptionUpdateResult
            // Counts of 0/0/0 show the no-subscription notice. Two successes with no failures or
            // skips show the plural config count. Two successes and one failure show the combined
            // summary with all four numbers.
            val total = result.successCount + result.failureCount + result.skipCount
            if (total == 0) {
                c.showNotice(R.string.title_update_subscription_no_subscription)
            } else if (result.successCount > 0 && result.failureCount + result.skipCount == 0) {
                val text = c.appContext().getResources().getQuantityString(
                    R.plurals.title_update_config_count,
                    result.configCount,
                    result.configCount
                )
                ToastHelper.showText(c.angApplication(), text)
            } else {
                ToastHelper.showText(
                    c.angApplication(),
                    c.appContext().getString(
                        R.string.title_update_subscription_result,
                        result.configCount,
                        result.successCount,
                        result.failureCount,
                        result.skipCount
                    )
                )
            }
            // The config change is announced only when configs arrived, but servers reload after
            // every handled result, including the empty case.
            if (result.configCount > 0) {
                SettingsNotifier.onConfigsChanged()
            }
            c.reloadServers()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(6, "example.client", "Subscription update failed", e)
            c.showError(R.string.toast_failure)
        }
    }

    private suspend fun run29(c: LatestValueHost) {
        val counter = Ref.IntRef()
        // The counter starts at 1 and is shared with the snapshot reader.
        counter.element = 1
        val collect = snapshotFlow(SnapshotCounterReader(c, counter, 24))
        // collectLatest cancels the running action when a newer snapshot value arrives, so only
        // the latest value's action can finish.
        collect.collectLatest(LatestValueAction(c, null))
    }
}
