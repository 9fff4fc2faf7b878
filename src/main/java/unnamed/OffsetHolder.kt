package unnamed

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset, under the name its callers use. */
typealias OffsetHolder = Offset
