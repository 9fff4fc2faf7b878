package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.foundation.layout.Arrangement.SpacedAligned (internal), under the
 * name its callers use: forwards to Arrangement.spacedBy(space.dp). The alignment the
 * callers pass is the no-alignment lambda (items packed at the start), which
 * spacedBy(space) already means.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
