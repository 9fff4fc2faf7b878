@file:JvmName("MenuStandIns")

package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/*
 * Stand-ins for the material3 ExposedDropdownMenuBox internals that PrimaryNotEditableItem copies
 * (menuAnchor / expandable pieces); each class says what it stands in for.
 */

/** Stands in for the 1st capture of PrimaryNotEditableItem and ItemScope.navigator (a SoftwareKeyboardController); either may be absent. */
class Navigator(@JvmField val keyboardController: SoftwareKeyboardController? = null) {
    fun hideKeyboard() {
        keyboardController?.hide()
    }
}

/** Stands in for the unidentified 4th capture of the menu-items lambda. */
class ItemModel

/** Stands in for the menuAnchor lambda: marks `type` as the anchor type in the anchor state. */
class TaggedAction(@JvmField val type: String, @JvmField val anchorTypeState: uh2, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        anchorTypeState.value = type
    }
}

/** Stands in for material3 ExposedDropdownMenuAnchorElement (menuAnchor's modifier element): carries the anchor action. */
class ActionElement(@JvmField val action: TaggedAction) : Modifier.Element

/** Stands in for expandable()'s onExpandedChange wrapper: records the anchor type and toggles expanded. */
class ItemController(
    @JvmField val anchorTypeState: uh2,
    @JvmField val type: String,
    @JvmField val onExpandedChange: sc1,
    @JvmField val expanded: Boolean,
) : Runnable {
    override fun run() {
        anchorTypeState.value = type
        onExpandedChange.i(!expanded)
    }
}

/** Stands in for expandable()'s key-event piece: the modifier element carrying its state. */
class ItemBackground(
    @JvmField val type: String,
    @JvmField val controller: ItemController,
    @JvmField val enabled: Boolean,
    @JvmField val selectionState: uh2,
) : Modifier.Element

/** Stands in for expandable()'s semantics block: DropdownList role, state description, label, onClick = toggle. */
class ItemSemantics(
    @JvmField val type: String,
    @JvmField val expanded: Boolean,
    @JvmField val label: String?,
    @JvmField val expandedDescription: String?,
    @JvmField val collapsedDescription: String?,
    @JvmField val controller: ItemController,
    @JvmField val navigator: Navigator?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.DropdownList
        val state = if (expanded) expandedDescription else collapsedDescription
        if (state != null) receiver.stateDescription = state
        if (label != null) receiver.contentDescription = label
        receiver.onClick {
            controller.run()
            navigator?.hideKeyboard()
            true
        }
    }
}

/** Stands in for the callback modifier of the anchor: calls back with the anchor's coordinates once placed. */
object Listeners {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> attach(modifier: Any, callback: sc1): T =
        df2((modifier as Modifier).onGloballyPositioned { coordinates: LayoutCoordinates -> callback.i(coordinates) }) as T
}

/**
 * Stands in for gm1.c0, the unidentified modifier the menu gets over its scroll state, read as a
 * scrollbar drawn from it (not verticalScroll: the menu scrolls itself with that state).
 */
object gm1 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c0(modifier: Any, holder: DefaultHolder): T = df2((modifier as Modifier).drawWithContent {
        drawContent()
        val state = holder.state
        if (state.maxValue in 1 until Int.MAX_VALUE) {
            val total = size.height + state.maxValue
            val thumb = size.height * size.height / total
            val top = state.value * (size.height - thumb) / state.maxValue
            drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - 4.dp.toPx(), top), Size(4.dp.toPx(), thumb))
        }
    }) as T
}

