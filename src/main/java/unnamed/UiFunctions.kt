@file:JvmName("UiFunctions")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * ColorModel (a value class over a packed long) members, which neither Java (hyphenated names)
 * nor Kotlin outside Compose (internal constructor) can call directly; reached by reflection.
 */
private val colorModelEquals = ColorModel::class.java.getMethod("equals-impl0", Long::class.java, Long::class.java)
private val colorModelToString = ColorModel::class.java.getMethod("toString-impl", Long::class.java)

/** ColorModel.equals-impl0(first, second). */
fun colorModelEquals(first: Long, second: Long): Boolean = colorModelEquals.invoke(null, first, second) as Boolean

/** ColorModel.toString-impl(packed). */
fun colorModelName(packed: Long): String = colorModelToString.invoke(null, packed) as String
