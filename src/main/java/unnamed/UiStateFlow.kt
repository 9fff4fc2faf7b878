package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The view model's read-only state flow; Java reads it as stateFlow.W (MainActivity),
 * stateFlow.flow (MainActionHandler) and stateFlow.state (MultiCaseContinuation), all the flow
 * itself.
 */
class UiStateFlow<T>(private val source: StateFlow<T>) : StateFlow<T> by source {
    @JvmField val W: UiStateFlow<T> = this
    @JvmField val flow: UiStateFlow<T> = this
    @JvmField val state: UiStateFlow<T> = this
}
