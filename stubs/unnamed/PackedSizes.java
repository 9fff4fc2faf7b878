package unnamed;

/** Stands in for the lazy-layout prefetch list of packed IntSizes (androidx.collection.LongList-like). */
public final class PackedSizes {
    private final long[] values;

    public PackedSizes(long... values) {
        this.values = values.clone();
    }

    public long get(int index) {
        return values[index];
    }

    public int size() {
        return values.length;
    }
}
