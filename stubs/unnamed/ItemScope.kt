package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stands in for material3's ExposedDropdownMenuBoxScope implementation: the anchor's focus
 * requester, anchor-type state, expanded flag and its change callback, the menu's selection
 * state, the expanded / collapsed / toggle descriptions, the keyboard controller, and render =
 * ExposedDropdownMenu (drawn with the public DropdownMenu).
 */
class ItemScope(
    @JvmField val focusHandle: FocusHandle,
    @JvmField val openState: uh2,
    @JvmField val enabled: Boolean,
    @JvmField val callback: sc1,
    @JvmField val selectionState: uh2,
    @JvmField val label: String?,
    @JvmField val description: String?,
    @JvmField val hint: String?,
    @JvmField val navigator: Navigator?,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(
        expanded: Boolean,
        onDismissRequest: qc1,
        modifier: Any?,
        scrollState: DefaultHolder,
        matchAnchorWidth: Boolean,
        shape: Any?,
        containerColor: Long,
        tonalElevation: Float,
        content: Any = {},
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest.a() },
            modifier = (modifier as? Modifier) ?: Modifier,
            scrollState = scrollState.state,
            shape = (shape as? Shape) ?: MenuDefaults.shape,
            containerColor = Color(containerColor.toULong()),
            tonalElevation = tonalElevation.dp,
            // not `as`: Kotlin's function-arity check counts a runtime ComposableLambda as arity 2
            content = uncheckedCast<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
