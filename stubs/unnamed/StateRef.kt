package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Stands in for Compose foundation's press/selection state holder as the copies read it: the
 * current press interaction and its position, whether the field is editable, paste enablement,
 * and the text toolbar state it is told to update (as StateRegistry).
 */
open class StateRef(editable: Boolean = true) : StateRegistry {
    @JvmField
    var current: androidx.compose.foundation.interaction.PressInteraction.Press? = null

    var pressPosition: Offset = Offset.Zero

    @JvmField
    var editable: Boolean = editable

    @JvmField
    val pasteOptions = PasteOptions()

    @JvmField
    var toolbarState: Cleanup = Cleanup.None

    fun isEditable(): Boolean = editable

    override fun dispose(toolbarState: Cleanup) {
        this.toolbarState = toolbarState
    }

    /** Whether paste is offered. */
    class PasteOptions {
        @JvmField
        var enabled: Boolean = true
    }

    // ---- added for TextActionLambda ----
    /** The field's text and selection. */
    @JvmField
    var value: TextValueState = TextValueState()

    /** Run when paste is not offered (the autofill trigger), if set. */
    @JvmField
    var onPaste: TriggerAutofillLambda? = null
}
