package unnamed;

/** Stand-in for coil3.memory.RealMemoryCache: a = strong cache (its Y = the LruCache t43), b = weak cache, c = lock. */
public final class j43 {
    public final Strong a;
    public final k5 b = new k5();
    public final Object c = new Object();

    public j43() {
        this.a = new Strong(new t43(b));
    }

    /** coil3 RealStrongMemoryCache: Y = its LruCache. */
    public static final class Strong {
        public final Object Y;

        Strong(t43 cache) {
            this.Y = cache;
        }
    }
}
