@file:JvmName("zn1")

package unnamed

/** androidx.compose.ui.input.key.Key(nativeKeyCode), the packed key value. */
fun b(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
