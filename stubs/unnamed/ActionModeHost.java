package unnamed;

/**
 * Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope:
 * update() = separator() (counted), menuItems = the item vector (push = add).
 */
public class ActionModeHost {
    public final OperandStack menuItems = new OperandStack();
    public int separators;

    public void update() {
        separators++;
    }
}
