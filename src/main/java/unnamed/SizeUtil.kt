@file:JvmName("SizeUtil")

package unnamed

import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.unit.Constraints.Companion members (mangled). */

/** Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight), packed. */
fun buildConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    packed(Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight))
