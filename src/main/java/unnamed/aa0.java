package unnamed;

import kotlin.collections.CollectionsKt;

/** R8 static holder; Y(iterable, default) = kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class aa0 {
    private aa0() {}

    public static int Y(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
