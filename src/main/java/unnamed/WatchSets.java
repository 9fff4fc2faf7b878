package unnamed;

/** androidx.collection.ScatterSetKt (its empty set, read to initialise the class) under its decompiled name. */
public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {}
}
