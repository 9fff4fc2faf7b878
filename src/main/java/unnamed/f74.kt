@file:JvmName("f74")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnitType

/** androidx.compose.ui.unit.TextUnitType (value class over a long) equality under a decompiled holder name. */

/** TextUnitType equals-impl0: the two unit types are the same. */
@JvmName("a")
fun textUnitTypeEquals(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)
