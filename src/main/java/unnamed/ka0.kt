package unnamed

import androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorScheme under its decompiled name ka0: the same as {@link ColorPalette}. */
class ka0(scheme: ColorScheme) : ColorPalette(scheme)
