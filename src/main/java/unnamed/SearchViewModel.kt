package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The view model of ProxyUriParser case 16 (its screen is unknown): search(query) cancels the
 * running [searchJob], clears [resultState] and starts a SearchTask, which stores [find]'s result.
 */
open class SearchViewModel : ViewModel() {
    @JvmField var searchJob: TaskHandle? = null
    @JvmField val resultState: MutableState<Any?> = mutableStateOf(null)

    /** The result for [query]; none by default. */
    open fun find(query: String): Any? = null
}
