@file:JvmName("Units")

package unnamed

import androidx.compose.ui.unit.sp

/** androidx.compose.ui.unit.TextUnitKt.getSp(Int); the TextUnit comes back boxed. */
fun sp(value: Int): Any = value.sp
