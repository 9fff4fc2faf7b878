package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Queue of toasts for an in-app toast host. limit() is how many may wait; 0 (the start value, no
 * host) means toasts are shown at once as system toasts. A host sets a limit with setLimit,
 * shows queue() in order and removes each shown request with remove().
 */
class ThrottleState {
    private val limit = MutableStateFlow(0)
    private val queue = MutableStateFlow<List<ToastRequest>>(emptyList())

    fun limit(): StateFlow<Int> = limit.asStateFlow()

    fun queue(): StateFlow<List<ToastRequest>> = queue.asStateFlow()

    fun setLimit(value: Int) {
        limit.value = value.coerceAtLeast(0)
        if (value <= 0) queue.value = emptyList()
    }

    /** False when the queue already holds limit() requests (the caller then shows it itself). */
    fun tryEnqueue(request: ToastRequest): Boolean {
        var added = false
        queue.update { current ->
            added = current.size < limit.value
            if (added) current + request else current
        }
        return added
    }

    fun remove(request: ToastRequest) {
        queue.update { current -> current - request }
    }
}
