@file:JvmName("Units")

package unnamed

import androidx.compose.ui.unit.sp

/** androidx.compose.ui.unit.TextUnitKt.getSp(Int) under its decompiled holder name; the TextUnit comes back boxed. */
fun sp(value: Int): Any = value.sp
