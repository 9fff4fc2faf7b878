package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** kotlinx.coroutines.Deferred, under the name its callers use. */
interface DeferredValue : Deferred<Any?>

/** kotlinx.coroutines.Deferred (an async result), under the name its callers use; = DeferredValue. */
interface DeferredJob : DeferredValue

/** A real Deferred seen as a DeferredJob. */
class DeferredBox(@JvmField val real: Deferred<Any?>) : DeferredJob, Deferred<Any?> by real

/** kotlinx.coroutines.CompletableDeferredKt: a deferred already completed with the value. */
object Deferreds {
    @JvmStatic
    fun completed(value: Any?): DeferredValue = DeferredBox(CompletableDeferred(value))
}

/** kotlinx.coroutines.BuildersKt launch/async with Kotlin's defaults (mask bit 1 = context, bit 2 = start). */
object CoroutineLaunchers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { block.invokeSuspending(this) }

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>, mask: Int): DeferredJob =
        DeferredBox(scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) { block.invokeSuspending(this) })
}

/** Runs a compiled suspend lambda (Function2 of receiver and continuation) from a coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> Function2<CoroutineScope, kotlin.coroutines.Continuation<T>, Any?>.invokeSuspending(scope: CoroutineScope): T =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> this.invoke(scope, cont) } as T
