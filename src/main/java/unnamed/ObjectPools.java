package unnamed;

import androidx.compose.runtime.DerivedStateObserver;

public abstract class ObjectPools {
    /**
     * These are two separate instances built the same way. Only bufferPool backs getOrCreateEmpty.
     */
    public static final r23 defaultPool = new r23((byte)4);
    public static final r23 bufferPool = new r23((byte)4);

    // Returns the stored list, creating and storing an empty one on first use.
    public static final yh2 getOrCreateEmpty() {
        r23 pool = ObjectPools.bufferPool;
        yh2 list = (yh2)pool.b();
        if (list == null) {
            list = new yh2(0, new DerivedStateObserver[0]);
            pool.q(list);
        }
        return list;
    }

    public static final aq0 createBinding(qc1 supplier) {
        return new aq0(supplier, null);
    }
}
