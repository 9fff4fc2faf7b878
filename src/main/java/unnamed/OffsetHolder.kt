package unnamed

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset under its decompiled name. */
typealias OffsetHolder = Offset
