@file:JvmName("e74")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** androidx.compose.ui.unit.TextUnit (value class over a packed long) getters under a decompiled holder name. */

/** TextUnit.rawType: the unit type bits of the packed value. */
@JvmName("b")
fun textUnitRawType(packed: Long): Long = TextUnit(packed).rawType

/** TextUnit.value. */
@JvmName("c")
fun textUnitValue(packed: Long): Float = TextUnit(packed).value
