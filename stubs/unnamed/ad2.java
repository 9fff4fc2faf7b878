package unnamed;

import java.util.Map;

/** Stand-in for coil3.memory.MemoryCache.Value: a = image, b = extras. */
public final class ad2 {
    public final kl1 a;
    public final Map b;

    public ad2(kl1 image, Map extras) {
        this.a = image;
        this.b = extras;
    }
}
