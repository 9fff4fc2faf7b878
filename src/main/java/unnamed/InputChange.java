package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.compose.ui.input.pointer.PointerInputChange, under the name its callers use (the final class, wrapped). */
public final class InputChange {
    public final PointerInputChange change;

    public InputChange(PointerInputChange change) {
        this.change = change;
    }

    public void consume() {
        change.consume();
    }

    public boolean isConsumed() {
        return change.isConsumed();
    }
}
