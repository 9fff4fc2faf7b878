package unnamed

import androidx.compose.material3.TextFieldColors

/** androidx.compose.material3.TextFieldColors, under the name its callers use (the final class, wrapped). */
class FieldColorSet(@JvmField val colors: TextFieldColors)
