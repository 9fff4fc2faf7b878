package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * androidx.compose.ui.input.pointer.PointerInputChange (final), under the name its callers use: holds
 * the real change; type = its PointerType as an int (getType-T8wyACA, 2 = Mouse).
 */
public final class PointerInput {
    public final PointerInputChange real;
    public final int type;

    public PointerInput(PointerInputChange real) {
        this.real = real;
        int t;
        try {
            t = (Integer) PointerInputChange.class.getMethod("getType-T8wyACA").invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.type = t;
    }

    public void consume() {
        real.consume();
    }
}
