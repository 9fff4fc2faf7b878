/*
 * Suspends a coroutine until a Lifecycle reaches STARTED, using one observer that is removed
 * however the wait ends.
 */
@file:JvmName("LifecycleAwait")

package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the lifecycle is at least STARTED (coil's Lifecycle.awaitStarted, library code). */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // A lifecycle that has already started returns at once, and no observer is added.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine { cont ->
            val o = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }
            observer = o
            lifecycle.addObserver(o)
        }
    } finally {
        // Runs after a resume and after cancellation alike, so the observer is detached in both
        // cases.
        observer?.let(lifecycle::removeObserver)
    }
}
