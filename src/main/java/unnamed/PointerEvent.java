package unnamed;

/** androidx.compose.ui.input.pointer.PointerEvent, under another name its callers use (= PointerEventBatch). */
public class PointerEvent extends PointerEventBatch {
    public PointerEvent(androidx.compose.ui.input.pointer.PointerEvent real) {
        super(real);
    }
}
