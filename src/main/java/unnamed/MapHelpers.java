package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt members under their decompiled holder name. */
public final class MapHelpers {
    private MapHelpers() {}

    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
