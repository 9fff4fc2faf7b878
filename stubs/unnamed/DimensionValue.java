package unnamed;

/** Stands in for the unidentified type of Dimens.base (a dp value). */
public final class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
