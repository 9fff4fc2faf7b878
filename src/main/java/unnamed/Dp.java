/*
 * Wraps a float length in dp; NaN means unspecified and prints as Dp.Unspecified, while other
 * values print with a ".dp" suffix.
 */
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Dp.compare(this.value, other.value);
    }

    @Override
    public String toString() {
        return toDisplayString(this.value);
    }

    public static int compare(float a, float b) {
        // Any NaN makes the result 0, whereas Float.compare alone would rank NaN above every other
        // float.
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return 0;
        }
        return Float.compare(a, b);
    }

    public static final boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toDisplayString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which agrees with
        // Float.hashCode.
        return o instanceof Dp && Float.compare(value, ((Dp) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

}
