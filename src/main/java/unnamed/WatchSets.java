package unnamed;

/** androidx.collection.ScatterSetKt (its empty set, read to initialise the class), under the name its callers use. */
public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {}
}
