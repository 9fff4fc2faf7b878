/*
 * Holds two static SnapshotThreadLocal slots and provides two helpers. One lazily creates and
 * caches a MutableVector of DerivedStateObserver in bufferPool. The other wraps a supplier in a
 * Compose derived state. The vector is stored per thread and handed back on every later call from
 * that thread.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

public abstract class ObjectPools {
    public static final SnapshotThreadLocal defaultPool = new SnapshotThreadLocal();
    public static final SnapshotThreadLocal bufferPool = new SnapshotThreadLocal();

    // Returns the stored list, creating and storing an empty one on first use.
    public static final MutableVector getOrCreateEmpty() {
        SnapshotThreadLocal pool = ObjectPools.bufferPool;
        MutableVector list = (MutableVector)pool.get();
        // The list is not cleared here, so callers see whatever an earlier user of the same thread
        // left in it.
        if (list == null) {
            // Starts with an empty backing array and size 0; MutableVector grows it on first add.
            list = new MutableVector(new DerivedStateObserver[0], 0);
            pool.set(list);
        }
        return list;
    }

    public static final State createBinding(qc1 supplier) {
        // derivedStateOf recalculates from supplier only when snapshot state it read has changed,
        // and caches the value in between.
        return SnapshotStateKt.derivedStateOf(supplier);
    }
}
