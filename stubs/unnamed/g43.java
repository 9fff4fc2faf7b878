package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for coil3.RealImageLoader: c() = memoryCache, d = components (ComponentRegistry; its c = keyers as dt2(keyer, KClass)). */
public final class g43 {
    private final j43 memoryCache;
    public final Components d = new Components();

    public g43(j43 memoryCache) {
        this.memoryCache = memoryCache;
    }

    public j43 c() {
        return memoryCache;
    }

    /** coil3.ComponentRegistry: c = keyers. */
    public static final class Components {
        public final List c = new ArrayList();
    }
}
