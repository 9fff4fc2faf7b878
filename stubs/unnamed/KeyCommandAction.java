package unnamed;

/**
 * Stands in for the TextFieldKeyInput lambda that applies one KeyCommand to the prepared
 * selection (EditScope); the flag is cleared when the command does not apply.
 */
public final class KeyCommandAction {
    public final KeyCommand command;
    public final TextKeyHandler handler;
    public final Flag handled;
    public final byte kind;

    public KeyCommandAction(KeyCommand command, TextKeyHandler handler, Flag handled, byte kind) {
        this.command = command;
        this.handler = handler;
        this.handled = handled;
        this.kind = kind;
    }

    public void run(EditScope scope) {
        int cursor = scope.cursor();
        int length = scope.text.length();
        switch (command) {
            case LEFT_CHAR:
                scope.setCursor(TextRanges.isCollapsed(scope.selection) ? cursor - 1 : TextRanges.minOf(scope.selection));
                break;
            case RIGHT_CHAR:
                scope.setCursor(TextRanges.isCollapsed(scope.selection) ? cursor + 1 : TextRanges.maxOf(scope.selection));
                break;
            // LINE_START and LINE_END jump to the start and end of the whole text here, while
            // Compose moves the cursor to the start or end of the current line, so the two differ
            // on multi-line text.
            case LINE_START:
                scope.setCursor(0);
                break;
            case LINE_END:
                scope.setCursor(length);
                break;
            case SELECT_LEFT_CHAR:
                scope.extendTo(cursor - 1);
                break;
            case SELECT_RIGHT_CHAR:
                scope.extendTo(cursor + 1);
                break;
            case SELECT_ALL:
                scope.selection = TextRanges.pack(0, length);
                break;
            case DELETE_PREV_CHAR:
                scope.deleteSelectionOr(Math.max(0, cursor - 1), cursor);
                break;
            case DELETE_NEXT_CHAR:
                scope.deleteSelectionOr(cursor, Math.min(length, cursor + 1));
                break;
            case NEW_LINE:
                if (handler.singleLine) {
                    handled.value = false;
                } else {
                    scope.replace(TextRanges.minOf(scope.selection), TextRanges.maxOf(scope.selection), "\n");
                }
                break;
            case TAB:
                if (handler.singleLine) {
                    handled.value = false;
                } else {
                    scope.replace(TextRanges.minOf(scope.selection), TextRanges.maxOf(scope.selection), "\t");
                }
                break;
            default:
                handled.value = false;
        }
    }
}
