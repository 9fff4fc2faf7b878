@file:JvmName("TextStyles")

package unnamed

import androidx.compose.ui.Modifier

/**
 * Stands in for the unidentified `TextStyles.weight(n)` in a Text's modifier slot (probably
 * RowScope.weight, whose element is internal): gives the plain Modifier, so no weight is applied.
 */
fun weight(weight: Int): Any = Modifier
