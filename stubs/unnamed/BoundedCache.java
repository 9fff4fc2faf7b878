package unnamed;

import java.util.LinkedHashMap;

/** Stands in for androidx.compose.ui.text.caches.LruCache (internal): a least-recently-used map of at most maxSize entries. */
public final class BoundedCache {
    /** The backing map, in access order. */
    public static final class Store {
        public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);
    }

    public final Object lock = new MonitorLock();
    public final Store store = new Store();
    public final int maxSize;
    public int size;

    /**
     * No check on maxSize here, unlike the library cache, which throws for a maxSize of zero or
     * below; with zero, each put here evicts the entry it has just added.
     */
    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (lock) {
            return store.map.get(key);
        }
    }

    public Object put(Object key, Object value) {
        synchronized (lock) {
            Object previous = store.map.put(key, value);
            if (previous == null) size++;
            while (size > maxSize) {
                Object eldest = store.map.keySet().iterator().next();
                store.map.remove(eldest);
                size--;
            }
            return previous;
        }
    }
}
