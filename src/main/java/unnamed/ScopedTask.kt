package unnamed

import kotlinx.coroutines.coroutineScope

abstract class ScopedTask(
    val owner: InputNode,
    val scope: suspend InputNode.() -> Unit,
    var callback: Density
) {

    var running: Boolean = false
    val lock = StateLock(25)

    suspend fun run(block: suspend ScopedTask.() -> Unit) {
        running = true
        // coroutineScope returns only after block and every coroutine it launched have finished;
        // running is reset also when the block throws or is cancelled.
        try {
            coroutineScope {
                block(this@ScopedTask)
            }
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun cancelAll(events: PointerEventBatch) {
            val changes = events.changes
            val size = changes.size
            // Every change in the batch is consumed, and an empty batch does nothing.
            for (i in 0 until size) changes[i].consume()
        }
    }
}
