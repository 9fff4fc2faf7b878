package unnamed;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.compose.ui.input.pointer.PointerEvent (a final class), under the name its callers use: holds the real event. */
public class PointerEventBatch {
    public final androidx.compose.ui.input.pointer.PointerEvent real;

    public PointerEventBatch(androidx.compose.ui.input.pointer.PointerEvent real) {
        this.real = real;
    }

    public final List<PointerInputChange> getChanges() {
        return real.getChanges();
    }

    // ---- added for PointerSources ----
    /** getChanges(), each seen as a {@link PointerInput}. */
    public final List<PointerInput> events = new java.util.AbstractList<PointerInput>() {
        @Override
        public PointerInput get(int index) {
            return new PointerInput(real.getChanges().get(index));
        }

        @Override
        public int size() {
            return real.getChanges().size();
        }
    };

    /** PointerEvent.getMotionEvent(): the Android input event behind it (may be null). */
    public android.view.InputEvent getNextEvent() {
        return real.getMotionEvent();
    }
}
