// Stands in for a shared hash step of Compose's Shadow.hashCode: (hash + Offset.hashCode) * multiplier.
@file:JvmName("ObjectHelpers")

package unnamed

import androidx.compose.ui.geometry.Offset

fun hashLong(hash: Int, multiplier: Int, packedOffset: Long): Int = (hash + Offset(packedOffset).hashCode()) * multiplier
