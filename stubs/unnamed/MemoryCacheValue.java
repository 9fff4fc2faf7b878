package unnamed;

import java.util.Map;

/** Stand-in for coil3.memory.MemoryCache.Value: a = image, b = extras. */
public final class MemoryCacheValue {
    public final SizedImage a;
    public final Map b;

    public MemoryCacheValue(SizedImage image, Map extras) {
        this.a = image;
        this.b = extras;
    }
}
