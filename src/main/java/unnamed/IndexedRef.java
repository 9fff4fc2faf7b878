package unnamed;

/**
 * Pairs a RefHolder with an int index. Both are fixed at construction.
 */
public class IndexedRef {
    public final int index;
    public final RefHolder ref;

    public IndexedRef(RefHolder refHolder, int i) {
        this.ref = refHolder;
        this.index = i;
    }
}
