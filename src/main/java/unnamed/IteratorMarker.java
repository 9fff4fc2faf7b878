package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** kotlin.jvm.internal.markers.KMutableIterator under its decompiled name. */
public interface IteratorMarker extends KMutableIterator {
}
