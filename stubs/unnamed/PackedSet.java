package unnamed;

/** Stands in for androidx.collection.ScatterSet as read through its @PublishedApi elements/metadata arrays (the GestureSet layout). */
public class PackedSet extends GestureSet {
}
