package unnamed;

/** androidx.compose.ui.input.pointer.PointerEvent under its other decompiled name (= PointerEventBatch). */
public class PointerEvent extends PointerEventBatch {
    public PointerEvent(androidx.compose.ui.input.pointer.PointerEvent real) {
        super(real);
    }
}
