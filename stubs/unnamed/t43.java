package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for the coil3 LruCache inside RealStrongMemoryCache: a = map, c = current size,
 * b() = size, c(key, value) = sizeOf, a(key, old, new) = entryRemoved (moves the old image to the weak cache).
 */
public final class t43 {
    public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);
    public int c;
    private final k5 weakCache;

    public t43(k5 weakCache) {
        this.weakCache = weakCache;
    }

    public int b() {
        return c;
    }

    public int c(Object key, Object value) {
        return ((s43) value).size;
    }

    public void a(Object key, Object oldValue, Object newValue) {
        s43 old = (s43) oldValue;
        weakCache.set(key, old.a, old.b, old.size);
    }
}
