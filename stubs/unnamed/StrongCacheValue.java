package unnamed;

import java.util.Map;

/** Stand-in for coil3 RealStrongMemoryCache.InternalValue: a = image, b = extras, size in bytes. */
public final class StrongCacheValue {
    public final SizedImage a;
    public final Map b;
    public final int size;

    public StrongCacheValue(SizedImage image, Map extras, int size) {
        this.a = image;
        this.b = extras;
        this.size = size;
    }
}
