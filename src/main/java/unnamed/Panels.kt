@file:JvmName("Panels")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material3.SurfaceKt.Surface (mangled Surface-T9BRK9s, Dp/Color parameters)
 * in the argument order its callers use: panel(modifier, shape,
 * border, color, tonalElevation in dp, shadowElevation in dp, content). color 0/default = the
 * theme surface colour.
 */
@Composable
fun panel(
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke?,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float? = null,
    content: @Composable () -> Any?,
) {
    val m = if (modifier is ModifierChain) modifier.real else UiModifier.unwrap(modifier)
    Surface(
        modifier = m,
        shape = shape,
        color = Color(color.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = (shadowElevation ?: 0f).dp,
        border = border,
        content = { content() },
    )
}
