package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Merged holder. o0 is androidx.compose.material3.OutlinedTextFieldDefaults; h is its
 * Container, whose Dp parameters give it a name Java cannot call, taking the thicknesses in dp.
 */
class kt1 private constructor() {
    @Composable
    fun h(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier? = null,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Float = OutlinedTextFieldDefaults.FocusedBorderThickness.value,
        unfocusedBorderThickness: Float = OutlinedTextFieldDefaults.UnfocusedBorderThickness.value,
    ) {
        OutlinedTextFieldDefaults.Container(
            enabled, isError, interactionSource, modifier ?: Modifier, colors, shape,
            focusedBorderThickness.dp, unfocusedBorderThickness.dp,
        )
    }

    companion object {
        @JvmField
        val o0 = kt1()

        // ---- added for AppHelperHub: androidx.camera.camera2.pipe.OutputStream.OutputType
        // constants (CameraX is not here; identity only) ----
        @JvmField val p0 = kt1()
        @JvmField val q0 = kt1()
        @JvmField val r0 = kt1()
        @JvmField val t0 = kt1()
        @JvmField val u0 = kt1()
    }
}
