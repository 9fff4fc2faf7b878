package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Initial value of a saveable flag (kind 22: the editors' delete-dialog flag): a false state. */
public final class StateInitializer implements qc1 {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
