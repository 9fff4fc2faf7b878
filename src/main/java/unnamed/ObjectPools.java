package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.collection.MutableVector;

public abstract class ObjectPools {
    /**
     * These are two separate instances built the same way. Only bufferPool backs getOrCreateEmpty.
     */
    public static final r23 defaultPool = new r23((byte)4);
    public static final r23 bufferPool = new r23((byte)4);

    // Returns the stored list, creating and storing an empty one on first use.
    public static final MutableVector getOrCreateEmpty() {
        r23 pool = ObjectPools.bufferPool;
        MutableVector list = (MutableVector)pool.b();
        if (list == null) {
            list = new MutableVector(new DerivedStateObserver[0], 0);
            pool.q(list);
        }
        return list;
    }

    public static final aq0 createBinding(qc1 supplier) {
        return new aq0(supplier, null);
    }
}
