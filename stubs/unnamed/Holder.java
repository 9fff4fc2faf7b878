package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stands in for androidx.compose.animation.core.AnimationState (Animatable's end state): its value state. */
public class Holder {
    public final MutableState valueState;

    public Holder(Object initial) {
        this.valueState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
