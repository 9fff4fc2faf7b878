@file:JvmName("TextUnits")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** androidx.compose.ui.unit.TextUnit and TextUnitType (value classes over packed longs) members for Java callers. */

/** TextUnitType.Unspecified, Sp and Em as their packed longs. */
@JvmField val TEXT_UNIT_TYPE_UNSPECIFIED: Long = TextUnitType.Unspecified.type
@JvmField val TEXT_UNIT_TYPE_SP: Long = TextUnitType.Sp.type
@JvmField val TEXT_UNIT_TYPE_EM: Long = TextUnitType.Em.type

/** TextUnit.rawType: the unit type bits of the packed value. */
fun textUnitRawType(packed: Long): Long = TextUnit(packed).rawType

/** TextUnit.value. */
fun textUnitValue(packed: Long): Float = TextUnit(packed).value

/** TextUnitType equals-impl0: the two unit types are the same. */
fun textUnitTypeEquals(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)
