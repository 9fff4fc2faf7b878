@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.SizeKt members (mangled, Dp parameters) under a holder name. */

/** Modifier.size(width.dp, height.dp). */
fun sizeOf(modifier: Modifier, width: Float, height: Float): ModifierChain =
    ModifierChain(modifier.size(Dp(width), Dp(height)))
