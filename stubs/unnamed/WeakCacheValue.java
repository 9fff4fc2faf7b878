package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Stand-in for coil3 RealWeakMemoryCache.InternalValue: a = weak image reference, b = extras. */
public final class WeakCacheValue {
    public final WeakReference a;
    public final Map b;
    public final int size;

    public WeakCacheValue(SizedImage image, Map extras, int size) {
        this.a = new WeakReference(image);
        this.b = extras;
        this.size = size;
    }
}
