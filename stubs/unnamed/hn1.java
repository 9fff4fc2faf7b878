package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for coil3 request Extras.Key constants (a key with its default): a = transformations,
 * b = maxBitmapSize, c = addLastModifiedToFileCacheKey.
 */
public final class hn1 {
    public static final hn1 a = new hn1(Collections.emptyList());
    public static final hn1 b = new hn1(new go3(new or0(4096), new or0(4096)));
    public static final hn1 c = new hn1(Boolean.TRUE);

    public final Object dflt;

    private hn1(Object dflt) {
        this.dflt = dflt;
    }

    /** The value under this key in the given extras, else the default. */
    public Object get(Map extras) {
        return extras != null && extras.containsKey(this) ? extras.get(this) : dflt;
    }
}
