package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for the coil3 LruCache inside RealStrongMemoryCache: a = map, c = current size,
 * b() = size, c(key, value) = sizeOf, a(key, old, new) = entryRemoved (moves the old image to the weak cache).
 */
public final class StrongLruCache {
    public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);
    public int c;
    private final WeakMemoryCache weakCache;

    public StrongLruCache(WeakMemoryCache weakCache) {
        this.weakCache = weakCache;
    }

    public int b() {
        return c;
    }

    public int c(Object key, Object value) {
        return ((StrongCacheValue) value).size;
    }

    public void a(Object key, Object oldValue, Object newValue) {
        StrongCacheValue old = (StrongCacheValue) oldValue;
        weakCache.set(key, old.a, old.b, old.size);
    }
}
