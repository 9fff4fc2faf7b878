package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for androidx.compose.runtime.snapshots.SnapshotKt's global lock and globalWriteObservers. */
public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {}
}
