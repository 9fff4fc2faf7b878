@file:JvmName("jo3")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/* androidx.compose.foundation.layout.SizeKt members (mangled, Dp parameters) under their decompiled holder name. */

/** Modifier.size(size.dp). */
fun h(modifier: Modifier, size: Float): df2 = df2(df2.unwrap(modifier).size(Dp(size)))

/** Modifier.size(width.dp, height.dp). */
fun i(modifier: Modifier, width: Float, height: Float): df2 = df2(df2.unwrap(modifier).size(Dp(width), Dp(height)))
