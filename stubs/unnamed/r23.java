package unnamed;

import androidx.compose.runtime.internal.SnapshotThreadLocal;

/** Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal (merged class, kind 4): b() = get(), q(v) = set(v) on a real one. */
public final class r23 {
    private final SnapshotThreadLocal real = new SnapshotThreadLocal();
    public final byte kind;

    public r23(byte kind) {
        this.kind = kind;
    }

    public Object b() {
        return real.get();
    }

    public void q(Object value) {
        real.set(value);
    }
}
