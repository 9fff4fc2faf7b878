package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.snapshots.Snapshot (sealed) under its decompiled name: holds the real snapshot. */
public final class op3 {
    public final Snapshot real;

    public op3(Snapshot real) {
        this.real = real;
    }

    static op3 of(Snapshot real) {
        return real == null ? null : new op3(real);
    }

    static Snapshot unwrap(op3 snapshot) {
        return snapshot == null ? null : snapshot.real;
    }

    /** getReadObserver(). */
    public sc1 e() {
        Function1 observer = real.getReadObserver();
        if (observer == null || observer instanceof sc1) return (sc1) observer;
        return observer::invoke;
    }
}
