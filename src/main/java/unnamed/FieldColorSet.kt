package unnamed

import androidx.compose.material3.TextFieldColors

/** androidx.compose.material3.TextFieldColors under its decompiled name (the final class, wrapped). */
class FieldColorSet(@JvmField val colors: TextFieldColors)
