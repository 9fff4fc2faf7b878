package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for coil3.RealImageLoader: c() = memoryCache, d = components (ComponentRegistry; its c = keyers as kotlin.Pair(keyer, KClass)). */
public final class ImageLoader {
    private final MemoryCache memoryCache;
    public final Components d = new Components();

    public ImageLoader(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    public MemoryCache c() {
        return memoryCache;
    }

    /** coil3.ComponentRegistry: c = keyers. */
    public static final class Components {
        public final List c = new ArrayList();
    }
}
