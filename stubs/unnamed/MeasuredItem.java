package unnamed;

/** Stands in for the lazy-layout prefetch result scope: the packed sizes of the measured placeables (null before measuring). */
public class MeasuredItem {
    public PackedSizes packedSizes;
}
