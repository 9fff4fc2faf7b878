package unnamed;

/**
 * Stands in for compose-foundation TextFieldPreparedSelection: a working copy of the text and
 * selection that key commands edit; the caller compares them with the original afterwards.
 */
public final class EditScope {
    public final EditorState original;
    public final OffsetMap offsetMap;
    public final LayoutSnapshot layout;
    public final FloatHolder holder;
    public StyledText text;
    public long selection;

    public EditScope(EditorState state, OffsetMap offsetMap, LayoutSnapshot layout, FloatHolder holder) {
        this.original = state;
        this.offsetMap = offsetMap;
        this.layout = layout;
        this.holder = holder;
        this.text = state.text;
        this.selection = state.selection;
    }

    public int cursor() {
        return TextRanges.endOf(selection);
    }

    public void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        selection = TextRanges.pack(clamped, clamped);
    }

    public void extendTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        selection = TextRanges.pack(TextRanges.startOf(selection), clamped);
    }

    /** Replaces [start, end) with the given text and puts the cursor after it. */
    public void replace(int start, int end, String replacement) {
        String current = text.toString();
        text = new StyledText(current.substring(0, start) + replacement + current.substring(end));
        setCursor(start + replacement.length());
    }

    public void deleteSelectionOr(int start, int end) {
        if (!TextRanges.isCollapsed(selection)) {
            replace(TextRanges.minOf(selection), TextRanges.maxOf(selection), "");
        } else if (start < end) {
            replace(start, end, "");
        }
    }
}
