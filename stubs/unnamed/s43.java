package unnamed;

import java.util.Map;

/** Stand-in for coil3 RealStrongMemoryCache.InternalValue: a = image, b = extras, size in bytes. */
public final class s43 {
    public final kl1 a;
    public final Map b;
    public final int size;

    public s43(kl1 image, Map extras, int size) {
        this.a = image;
        this.b = extras;
        this.size = size;
    }
}
