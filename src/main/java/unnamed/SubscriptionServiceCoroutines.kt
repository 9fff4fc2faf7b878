package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext

/*
 * Coroutine names of the subscription update service, under the names its callers use (Kotlin callers
 * only): the service's job, dispatcher, scope, permit limiter, completion and worker reference.
 */

/** kotlinx.coroutines.CoroutineScope. */
typealias ai0 = CoroutineScope

/** kotlinx.coroutines.CompletableJob; `i(null)` = cancel(null). */
typealias nt1 = CompletableJob

/** Job.cancel(cause), under the name its callers use. */
fun CompletableJob.i(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Job factory: `d()` = SupervisorJob(), so one failed update does not cancel the others. */
object ik1 {
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob(null)
}

/** Dispatcher holder: `Y` = Dispatchers.IO. */
object gn0 {
    @JvmField
    val Y: CoroutineDispatcher = Dispatchers.IO
}

/** CoroutineContext.plus. */
object wa2 {
    @JvmStatic
    fun N(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a.plus(b)
}

/** kotlinx.coroutines.sync.Semaphore(permits). */
fun mj3(permits: Int): Semaphore = Semaphore(permits)

/** CompletableDeferred<Unit>() (a Job completed with complete(Unit)), as the PendingResult SwitchingTask case 10 casts it to. */
fun rb0(): PendingResult = PendingResult()

/**
 * kotlin.jvm.internal.Ref.ObjectRef, as the SettingsHolder SwitchingTask case 10 casts the ref to;
 * its `X` is `element`.
 */
typealias t53 = SettingsHolder

/** Ref.ObjectRef.element, under the name its callers use. */
var SettingsHolder.X: Any?
    get() = element
    set(value) {
        element = value
    }


/** The service's merged Function1 lambda class: kind 10 handles the test phase's RealPingEvents. */
typealias kf = SwitchingTask
