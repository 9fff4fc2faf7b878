package unnamed

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** androidx.compose.ui.graphics.drawscope.DrawTransform, under the name its callers use: forwards to the real transform. */
class CanvasTransform(real: DrawTransform) : DrawTransform by real
