package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for coil3 request Extras.Key constants (a key with its default): a = transformations,
 * b = maxBitmapSize, c = addLastModifiedToFileCacheKey.
 */
public final class ExtrasKey {
    public static final ExtrasKey a = new ExtrasKey(Collections.emptyList());
    public static final ExtrasKey b = new ExtrasKey(new go3(new or0(4096), new or0(4096)));
    public static final ExtrasKey c = new ExtrasKey(Boolean.TRUE);

    public final Object dflt;

    private ExtrasKey(Object dflt) {
        this.dflt = dflt;
    }

    /** The value under this key in the given extras, else the default. */
    public Object get(Map extras) {
        return extras != null && extras.containsKey(this) ? extras.get(this) : dflt;
    }
}
