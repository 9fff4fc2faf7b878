package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the unidentified list helper of the camera session start (taken to be CollectionsKt.first). */
public final class ListOps {
    private ListOps() {}

    public static Object firstItem(List list) {
        return CollectionsKt.first(list);
    }
}
