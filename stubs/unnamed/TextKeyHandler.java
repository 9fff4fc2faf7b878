package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * Stands in for compose-foundation TextFieldKeyInput: the field value, whether it is editable,
 * the dead-key combiner, the layout, the value listener and the undo session it marks.
 */
public class TextKeyHandler {
    public final FloatHolder holder = new FloatHolder();
    public final boolean editable;
    public final boolean singleLine;
    public final DeadKeys deadKeys = new DeadKeys();
    public EditorState editorState;
    public OffsetMap offsetMap = OffsetMap.IDENTITY;
    public final LayoutState layoutState = new LayoutState();
    public final ValueListener valueListener;
    public final Session session = new Session();

    public TextKeyHandler(EditorState state, boolean editable, boolean singleLine, ValueListener valueListener) {
        this.editorState = state;
        this.editable = editable;
        this.singleLine = singleLine;
        this.valueListener = valueListener;
    }

    /** Applies commit commands to the current value and reports the new value. */
    public void applyCommands(List commands) {
        EditorState state = editorState;
        for (Object item : commands) {
            if (item instanceof CommitTextCommand) {
                CommitTextCommand command = (CommitTextCommand) item;
                String current = state.text.toString();
                int start = TextRanges.minOf(state.selection);
                int end = TextRanges.maxOf(state.selection);
                String text = current.substring(0, start) + command.getText() + current.substring(end);
                int cursor = command.getNewCursorPosition() > 0
                        ? start + command.getText().length() + command.getNewCursorPosition() - 1
                        : start + command.getNewCursorPosition();
                cursor = Math.max(0, Math.min(cursor, text.length()));
                state = new EditorState(new StyledText(text), TextRanges.pack(cursor, cursor), null);
            }
        }
        editorState = state;
        valueListener.accept(state);
    }

    /** Combines a dead key (accent) with the next key into one code point. */
    public static final class DeadKeys {
        private Integer deadChar;

        public Integer consume(KeyEvent event) {
            int unicode = event.getUnicodeChar();
            if ((unicode & KeyCharacterMapFlags.COMBINING_ACCENT) != 0) {
                deadChar = unicode & KeyCharacterMapFlags.COMBINING_ACCENT_MASK;
                return null;
            }
            if (deadChar != null) {
                int combined = KeyEvent.getDeadChar(deadChar, unicode);
                deadChar = null;
                return combined != 0 ? combined : unicode;
            }
            return unicode;
        }
    }

    static final class KeyCharacterMapFlags {
        static final int COMBINING_ACCENT = android.view.KeyCharacterMap.COMBINING_ACCENT;
        static final int COMBINING_ACCENT_MASK = android.view.KeyCharacterMap.COMBINING_ACCENT_MASK;
    }

    /** Holder of the latest text layout. */
    public static final class LayoutState {
        public androidx.compose.ui.text.TextLayoutResult layoutResult;

        public LayoutSnapshot snapshot() {
            return new LayoutSnapshot(layoutResult);
        }
    }

    /** onValueChange. */
    public interface ValueListener {
        void accept(EditorState state);
    }

    /** The undo manager's "force next snapshot" mark. */
    public static final class Session {
        public boolean changed;
    }
}
