package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for coil3 RealWeakMemoryCache: X = key -> list of WeakCacheValue, i() = cleanUpIfNecessary. */
public final class WeakMemoryCache {
    public final LinkedHashMap X = new LinkedHashMap();
    private int operationsSinceCleanUp;

    /** set(key, image, extras, size). */
    public void set(Object key, SizedImage image, Map extras, int size) {
        List entries = (List) X.get(key);
        if (entries == null) {
            entries = new ArrayList();
            X.put(key, entries);
        }
        entries.add(new WeakCacheValue(image, extras, size));
        i();
    }

    /** Every tenth operation drops the entries whose image was collected. */
    public void i() {
        if (operationsSinceCleanUp++ < 10) return;
        operationsSinceCleanUp = 0;
        Iterator lists = X.values().iterator();
        while (lists.hasNext()) {
            List entries = (List) lists.next();
            entries.removeIf(entry -> ((WeakCacheValue) entry).a.get() == null);
            if (entries.isEmpty()) lists.remove();
        }
    }
}
