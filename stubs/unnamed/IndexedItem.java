package unnamed;

/** Stands in for a Compose lazy-layout measured item (internal), ordered by index in SortComparator kind 5. */
public interface IndexedItem {
    int getIndex();
}
