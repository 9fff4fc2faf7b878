package unnamed;

/**
 * androidx.compose.runtime.MutableState under its decompiled name uh2: forwards to the real
 * snapshot state it wraps, as Slot.
 */
public class uh2 extends Slot {
    public uh2(androidx.compose.runtime.MutableState state) {
        super(state);
    }

    public uh2(Object initial) {
        super(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
