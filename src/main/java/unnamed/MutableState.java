package unnamed;

/**
 * androidx.compose.runtime.MutableState, as MutableState: forwards to the real
 * snapshot state it wraps, as Slot.
 */
public class MutableState extends Slot {
    public MutableState(androidx.compose.runtime.MutableState state) {
        super(state);
    }

    public MutableState(Object initial) {
        super(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
