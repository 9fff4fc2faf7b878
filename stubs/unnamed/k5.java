package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for coil3 RealWeakMemoryCache: X = key -> list of v43, i() = cleanUpIfNecessary. */
public final class k5 {
    public final LinkedHashMap X = new LinkedHashMap();
    private int operationsSinceCleanUp;

    /** set(key, image, extras, size). */
    public void set(Object key, kl1 image, Map extras, int size) {
        List entries = (List) X.get(key);
        if (entries == null) {
            entries = new ArrayList();
            X.put(key, entries);
        }
        entries.add(new v43(image, extras, size));
        i();
    }

    /** Every tenth operation drops the entries whose image was collected. */
    public void i() {
        if (operationsSinceCleanUp++ < 10) return;
        operationsSinceCleanUp = 0;
        Iterator lists = X.values().iterator();
        while (lists.hasNext()) {
            List entries = (List) lists.next();
            entries.removeIf(entry -> ((v43) entry).a.get() == null);
            if (entries.isEmpty()) lists.remove();
        }
    }
}
