@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.SizeKt members (mangled, Dp parameters) under a holder name. */

/** Modifier.size(size.dp). */
fun sizeOf(modifier: Modifier, size: Float): ModifierChain =
    ModifierChain(modifier.size(Dp(size)))

/** Modifier.size(width.dp, height.dp). */
fun sizeOf(modifier: Modifier, width: Float, height: Float): ModifierChain =
    ModifierChain(modifier.size(Dp(width), Dp(height)))

// ---- added for PolicyGroupForm ----
/** Modifier.fillMaxWidth() (its shared FillElement). */
@JvmField
val fillWidthElement: Modifier = Modifier.fillMaxWidth()

/** Modifier.fillMaxWidth(fraction). */
fun fillWidth(modifier: Modifier, fraction: Float): ModifierChain =
    ModifierChain(UiModifier.unwrap(modifier).fillMaxWidth(fraction))
