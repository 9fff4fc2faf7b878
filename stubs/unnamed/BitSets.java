package unnamed;

/** Stands in for the unidentified static builder of a bit table from longs (SwitchProvider case 26): the table itself. */
public final class BitSets {
    private BitSets() {}

    public static long[] of(long... words) {
        return words.clone();
    }
}
