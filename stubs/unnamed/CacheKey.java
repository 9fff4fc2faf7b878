package unnamed;

import java.util.Map;

/** Stand-in for coil3.memory.MemoryCache.Key (Coil is not on the class path): a = key, b = extras. */
public final class CacheKey {
    public final String a;
    public final Map b;

    public CacheKey(String key, Map extras) {
        this.a = key;
        this.b = extras;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CacheKey && a.equals(((CacheKey) o).a) && b.equals(((CacheKey) o).b);
    }
    @Override public int hashCode() { return a.hashCode() * 31 + b.hashCode(); }
    @Override public String toString() { return "Key(key=" + a + ", extras=" + b + ")"; }
}
