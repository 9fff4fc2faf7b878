package unnamed;

/**
 * androidx.compose.ui.text.input.CommitTextCommand, under the name its callers use (the final class,
 * wrapped): commit `text` and put the cursor newCursorPosition relative to it.
 */
public final class CommitTextCommand {
    public final androidx.compose.ui.text.input.CommitTextCommand command;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.command = new androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition);
    }

    public String getText() {
        return command.getText();
    }

    public int getNewCursorPosition() {
        return command.getNewCursorPosition();
    }
}
