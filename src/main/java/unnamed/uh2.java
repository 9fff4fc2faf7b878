package unnamed;

/**
 * androidx.compose.runtime.MutableState, as uh2: forwards to the real
 * snapshot state it wraps, as Slot.
 */
public class uh2 extends Slot {
    public uh2(androidx.compose.runtime.MutableState state) {
        super(state);
    }

    /** flow.collectAsState(): the state collectAsState makes is a MutableState. */
    public static uh2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer, int changed) {
        return new uh2((androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(
                flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, changed, 0));
    }

    public uh2(Object initial) {
        super(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
