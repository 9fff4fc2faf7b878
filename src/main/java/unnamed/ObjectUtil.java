package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual, and Coil's Map.toImmutableMap() written out, under one holder name. */
public final class ObjectUtil {
    private ObjectUtil() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** coil3.util toImmutableMap: empty, singleton or an unmodifiable copy keeping order. */
    public static Map copyMap(Map map) {
        switch (map.size()) {
            case 0: return MapsKt.emptyMap();
            case 1: {
                Map.Entry e = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(e.getKey(), e.getValue());
            }
            default: return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
    }
}
