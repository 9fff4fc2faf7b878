package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Signals that the stored subscriptions changed: [version] goes up on every [fire]. */
object RefreshTrigger {
    private val _version = MutableStateFlow(0)

    @JvmStatic val version: StateFlow<Int> get() = _version.asStateFlow()

    @JvmStatic
    fun fire() {
        _version.value = _version.value + 1
    }
}
