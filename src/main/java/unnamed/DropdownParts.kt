@file:JvmName("DropdownParts")

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Parts of a dropdown text field for the Java lambdas TextLambda, ActionLambda and Content. */
@Composable
fun menuText(text: String) {
    Text(text)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun menuTrailingIcon(expanded: Boolean) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
}

@Composable
fun menuItems(options: List<*>, onValueChange: (Any?) -> Any?, onClose: () -> Any?) {
    options.forEach { option ->
        DropdownMenuItem(
            text = { Text(option.toString()) },
            onClick = {
                onValueChange(option)
                onClose()
            },
        )
    }
}

/**
 * Kind 26: the dropdown field's position callback: keeps the field's width (from its layout
 * coordinates or size) in the captured state, so the menu can be as wide as the field.
 */
class ClickCallback(private val target: Any?, private val kind: Byte) : sc1 {
    override fun i(p: Any?): Any {
        val width = when (p) {
            is LayoutCoordinates -> p.size.width
            is IntSize -> p.width
            else -> return Unit
        }
        @Suppress("UNCHECKED_CAST")
        (target as? MutableState<Any?>)?.value = width
        return Unit
    }
}
