/*
 * Immutable pair of ints with value equality on both fields.
 */
package unnamed;

/** Two ints. */
public class IntPair {

    public final int major;

    public final int minor;

    public IntPair(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        return major == other.major && minor == other.minor;
    }

    @Override
    public final int hashCode() {
        // XOR hash: (3, 5) and (5, 3) both give 6, and (n, n) always gives 0.
        return major ^ minor;
    }

    @Override
    public final String toString() {
        // For example, (2, 1) prints as "2(1)".
        return major + "(" + minor + ")";
    }
}
