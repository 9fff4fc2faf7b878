@file:JvmName("ColorDefaults")

package unnamed

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.material3.TextFieldDefaults.colors-<hash> (mangled, ~40 Color parameters)
 * with only the arguments the call passes: container colors,
 * cursor, selection colors and the focused / unfocused indicator colors (packed longs).
 */
@Composable
fun colors(
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    cursorColor: Long,
    selectionColors: SelectionColors,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
): FieldColorSet = FieldColorSet(
    TextFieldDefaults.colors(
        focusedContainerColor = Color(focusedContainerColor.toULong()),
        unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
        cursorColor = Color(cursorColor.toULong()),
        selectionColors = selectionColors.colors,
        focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    )
)
