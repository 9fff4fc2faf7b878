@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Stand-in for compose-ui focus internals: requestFocus(target) requests focus. */
fun requestFocus(target: FocusRequester) {
    target.requestFocus()
}
