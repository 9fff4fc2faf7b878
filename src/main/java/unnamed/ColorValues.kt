@file:JvmName("ColorValues")

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Color members (value class; mangled names):
 * primary = Color.Transparent (the container colour the menu-anchor field uses),
 * withAlpha(a, c) = Color(c).copy(alpha = a), as packed longs.
 */
@JvmField
val primary: Long = Color.Transparent.value.toLong()

fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
