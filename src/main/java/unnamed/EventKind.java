package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.collection.LongSparseArray<PointerInputChange> (a pointer event's changes by pointer id), under the name its callers use. */
public class EventKind extends LongSparseArray<PointerInputChange> {
    public EventKind() {
        super();
    }
}
