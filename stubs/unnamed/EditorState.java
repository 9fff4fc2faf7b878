package unnamed;

/**
 * Stands in for androidx.compose.ui.text.input.TextFieldValue: text, selection (a packed
 * TextRange, see TextRanges) and composition; copy(state, text, selection, mask) keeps the
 * composition only when the text is unchanged.
 */
public final class EditorState {
    public final StyledText text;
    public final long selection;
    public final Long composition;

    public EditorState(StyledText text, long selection, Long composition) {
        int length = text.length();
        this.text = text;
        this.selection = TextRanges.pack(clamp(TextRanges.startOf(selection), length), clamp(TextRanges.endOf(selection), length));
        this.composition = composition;
    }

    public EditorState(String text, long selection) {
        this(new StyledText(text), selection, null);
    }

    private static int clamp(int offset, int length) {
        return Math.max(0, Math.min(offset, length));
    }

    public static EditorState copy(EditorState state, StyledText text, long selection, int mask) {
        return new EditorState(text, selection, text.equals(state.text) ? state.composition : null);
    }

    public String getText() {
        return text.toString();
    }
}
