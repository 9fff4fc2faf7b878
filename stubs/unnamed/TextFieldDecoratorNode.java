package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.WindowInfo;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for compose-foundation's TextFieldDecoratorModifierNode (new BasicTextField): the text,
 * selection state, focus node, window info, input-session job and the called members only.
 */
public class TextFieldDecoratorNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /** The transformed text field state: m0.a.c().Y is the visual text. */
    public final Text m0;
    /** TextFieldSelectionState. */
    public final SelectionState o0 = new SelectionState();
    public final FocusRequesterNode u0 = new FocusRequesterNode();
    public WindowInfo y0;
    public kotlinx.coroutines.Job z0;
    public Object C0;
    public boolean focused;
    /** The clipboard-like actions run by kind (TextFieldDecoratorAction). */
    public final java.util.function.IntConsumer actions;

    public TextFieldDecoratorNode(CharSequence text, java.util.function.IntConsumer actions) {
        this.m0 = new Text(text);
        this.actions = actions;
    }

    /** coroutineScope. */
    public final CoroutineScope P0() { return getCoroutineScope(); }
    /** isFocused. */
    public final boolean h1() { return focused; }
    /** requireKeyboardController(). */
    public final SoftwareKeyboardController i1() { return (SoftwareKeyboardController) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalSoftwareKeyboardController()); }
    /** startInputSession(fromTap): the input-session job stands for the started session. */
    public void j1(boolean fromTap) { C0 = Boolean.valueOf(fromTap); }

    final void runAction(int kind) {
        if (actions != null) actions.accept(kind);
    }

    /** The text state chain: a.c().Y. */
    public static final class Text {
        public final Snapshot a;
        Text(CharSequence text) { this.a = new Snapshot(text); }
    }

    public static final class Snapshot {
        private final Value value;
        Snapshot(CharSequence text) { this.value = new Value(text); }
        public Value c() { return value; }
    }

    public static final class Value {
        public final CharSequence Y;
        Value(CharSequence text) { this.Y = text; }
    }

    /** TextFieldSelectionState: focus flag and text toolbar state. */
    public static final class SelectionState {
        public boolean h;
        public TextToolbarState toolbarState = TextToolbarState.None;
        public void x(TextToolbarState state) { this.toolbarState = state; }
    }
}
