package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's event bus: screens post events (e.g. "settings changed"), collectors receive them. */
object AppEvents {
    @JvmField val bus = EventBus()

    class EventBus {
        private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
        val events: SharedFlow<Any> get() = flow.asSharedFlow()
        fun post(event: Any): Boolean = flow.tryEmit(event)
    }
}

/** Receives the events of [AppEvents.bus] while a screen collects them. */
fun interface EventConsumer {
    fun onEvent(event: Any)
}
