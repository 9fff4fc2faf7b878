package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Stand-in for coil3 RealWeakMemoryCache.InternalValue: a = weak image reference, b = extras. */
public final class v43 {
    public final WeakReference a;
    public final Map b;
    public final int size;

    public v43(kl1 image, Map extras, int size) {
        this.a = new WeakReference(image);
        this.b = extras;
        this.size = size;
    }
}
