package unnamed;

/**
 * Two zero values kept in separate fields, so each is referenced independently.
 */
public abstract class SpacingDefaults {
    public static final IntValue zeroSpacingPrimary =
            IntValues.of(0);
    public static final IntValue zeroSpacingSecondary =
            IntValues.of(0);
}
