package unnamed

import androidx.compose.ui.graphics.Paint

/** androidx.compose.ui.graphics.Paint under its decompiled name: forwards to the real paint. */
class wb(@JvmField val real: Paint) : Paint by real
