/*
 * Emits a value read through a SuspendBody, then re-reads it after each signal on a one-slot
 * channel and emits it only when it differs from the last emission. On exit, including
 * cancellation, the channel is unregistered and the handle is disposed and cleared.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class ResourceCollectCoroutine(
    private val scope: Supplier,
    private val collector: Emitter
) {
    suspend fun collect() {
        val manager = SuspendBody().apply { handle = ObservationSet() }
        val channel = Channel<Unit>(1)
        try {
            val initial = manager.readValue(channel, scope)
            var lastEmitted = initial
            collector.emit(initial)
            // Runs until the collecting coroutine is cancelled
            while (true) {
                channel.receive()
                val current = manager.readValue(channel, scope)
                // Equal consecutive reads are skipped, so signals that change nothing emit
                // nothing.
                if (current != lastEmitted) {
                    lastEmitted = current
                    collector.emit(current)
                }
            }
        } finally {
            (manager.handle as ObserverHandle?)?.unregister(channel)
            val handle = manager.handle as ObserverHandle?
            if (handle == null) {
                // This runs before the non-null assertion, so a missing handle fails with this
                // message.
                StateChecks.fail("Called dispose on a manager that has been disposed of")
            }
            handle!!.dispose()
            manager.handle = null
        }
    }
}
