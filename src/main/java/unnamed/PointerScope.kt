package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.platform.ViewConfiguration

/** androidx.compose.ui.input.pointer.AwaitPointerEventScope, under the name its callers use. */
typealias PointerScope = AwaitPointerEventScope

/** AwaitPointerEventScope.withTimeoutOrNull. */
suspend fun <T> PointerScope.withTimeLimitOrNull(timeMillis: Long, block: suspend PointerScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)

/** AwaitPointerEventScope.viewConfiguration. */
fun PointerScope.timingConfig(): ViewConfiguration = viewConfiguration

/** androidx.compose.foundation.gestures.awaitFirstDown. */
suspend fun PointerScope.awaitPress(): PointerChange = awaitFirstDown()

/** The scope itself: its callers read currentEvent through its node. */
val PointerScope.node: PointerScope
    get() = this
