@file:JvmName("d91")

package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Stand-in for compose-ui focus internals: k1(target) requests focus. */
fun k1(target: FocusRequester) {
    target.requestFocus()
}
