package unnamed;

import java.util.Map;

/** kotlin.collections.EmptyMap (internal) under its name: the INSTANCE is MapsKt.emptyMap(). */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {}
}
