package unnamed;

/**
 * androidx.compose.runtime.MutableState, as StateCell: forwards to the real
 * snapshot state it wraps, as Slot.
 */
public class StateCell extends Slot {
    public StateCell(androidx.compose.runtime.MutableState state) {
        super(state);
    }

    public StateCell(Object initial) {
        super(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
