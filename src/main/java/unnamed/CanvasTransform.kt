package unnamed

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** androidx.compose.ui.graphics.drawscope.DrawTransform under its decompiled name: forwards to the real transform. */
class CanvasTransform(real: DrawTransform) : DrawTransform by real
