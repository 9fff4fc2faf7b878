package unnamed;

/** Stands in for the unidentified static holder TaggedFunction case 17 reads only for its class init. */
public final class Dimens {
    public static final DimensionValue base = new DimensionValue(0.0f);

    private Dimens() {}
}
