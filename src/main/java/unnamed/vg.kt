package unnamed

import androidx.compose.ui.text.AnnotatedString

/** androidx.compose.ui.text.AnnotatedStringKt holder under its decompiled name. */
object vg {
    /** The empty AnnotatedString. */
    @JvmField val a: ug = ug(AnnotatedString(""))
}
