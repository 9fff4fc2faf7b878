package unnamed;

/** Stand-in for coil3.memory.RealMemoryCache: a = strong cache (its Y = the LruCache StrongLruCache), b = weak cache, c = lock. */
public final class MemoryCache {
    public final Strong a;
    public final WeakMemoryCache b = new WeakMemoryCache();
    public final Object c = new Object();

    public MemoryCache() {
        this.a = new Strong(new StrongLruCache(b));
    }

    /** coil3 RealStrongMemoryCache: Y = its LruCache. */
    public static final class Strong {
        public final Object Y;

        Strong(StrongLruCache cache) {
            this.Y = cache;
        }
    }
}
