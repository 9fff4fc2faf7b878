package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** kotlin.jvm.internal.markers.KMutableIterator, under the name its callers use. */
public interface IteratorMarker extends KMutableIterator {
}
