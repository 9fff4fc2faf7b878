package unnamed;

/** Stands in for the inlined library float check: |x| below 0.5 (a sub-pixel delta) is negligible. */
public final class FloatChecks {
    private FloatChecks() {}

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
