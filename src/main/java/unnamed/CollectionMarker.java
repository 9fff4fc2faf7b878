package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker (read-only Kotlin collection marker) under its decompiled name. */
public interface CollectionMarker extends KMappedMarker {
}
