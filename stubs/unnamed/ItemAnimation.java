package unnamed;

/** Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation (internal): its layer and final offset. */
public final class ItemAnimation {
    public RenderLayer layer;
    /** IntOffset packed: x in the high, y in the low 32 bits. */
    public long finalOffset;
}
