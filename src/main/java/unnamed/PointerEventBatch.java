package unnamed;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.compose.ui.input.pointer.PointerEvent (a final class) under its decompiled name: holds the real event. */
public class PointerEventBatch {
    public final androidx.compose.ui.input.pointer.PointerEvent real;

    public PointerEventBatch(androidx.compose.ui.input.pointer.PointerEvent real) {
        this.real = real;
    }

    public final List<PointerInputChange> getChanges() {
        return real.getChanges();
    }
}
