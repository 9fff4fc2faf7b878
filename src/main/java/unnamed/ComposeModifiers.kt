@file:JvmName("ComposeModifierBridges")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/*
 * Kotlin bodies of the modifier bridges FocusModifiers, Transitions, Surfaces and Layouts: the
 * modifiers travel as Any because the Java callers declare them under their own types; the
 * result is a df2, which the callers declare.
 */

fun focusRequesterOf(modifier: Any, handle: FocusHandle): Any = df2((modifier as Modifier).focusRequester(handle.requester))

fun pointerInputOf(modifier: Any, key: Any?, block: Any): Any = df2((modifier as Modifier).pointerInput(key, block as PointerInputEventHandler))

fun semanticsOf(modifier: Any, mergeDescendants: Boolean, properties: Any): Any =
    df2((modifier as Modifier).semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit))

fun fillMaxWidthOf(modifier: Any, fraction: Float): Any = df2((modifier as Modifier).fillMaxWidth(fraction))
