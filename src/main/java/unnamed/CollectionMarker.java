package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker (read-only Kotlin collection marker), under the name its callers use. */
public interface CollectionMarker extends KMappedMarker {
}
