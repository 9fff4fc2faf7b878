package unnamed

import androidx.compose.ui.focus.FocusRequester

/** androidx.compose.ui.focus.FocusRequester, under the name its callers use (the final class, wrapped). */
class FocusHandle(@JvmField val requester: FocusRequester = FocusRequester()) {
    fun requestFocus() = requester.requestFocus()
}
