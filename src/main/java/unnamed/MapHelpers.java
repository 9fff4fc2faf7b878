package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt members. */
public final class MapHelpers {
    private MapHelpers() {}

    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // ---- added for SwitchProvider ----
    /** MapsKt.mapOf(pairs), the callers' pairs turned into kotlin.Pair. */
    public static java.util.Map mapOf(ResolvedPair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
