/*
 * Value type for a width, height and format triple, with equality on all three fields, a hash that
 * mixes all three, and a readable toString. Because the class is final and equals uses instanceof,
 * two instances are equal exactly when their three ints match. Hash and equality agree, so it can
 * serve as a map or set key.
 */
package unnamed;

public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof InputConfigData)) {
            return false;
        }
        InputConfigData other = (InputConfigData)o;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        return this.format == other.format;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so width 640 starts the hash at 19840; int
        // overflow wraps silently.
        int hash = Integer.hashCode(this.width) * 31;
        // The height is folded in through StringFormat.g before the format is added, so all three
        // fields affect the result.
        int combined = StringFormat.g(this.height, hash, 31);
        return Integer.hashCode(this.format) + combined;
    }

    @Override
    public final String toString() {
        return "InputConfigData(width=" + this.width + ", height=" + this.height + ", format=" + this.format + ")";
    }
}
