/*
 * Immutable shadow value of a color and an offset, both held as longs, and a blur radius, with a
 * shared none instance and field-by-field equality.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * The none instance has zero offset and zero blur radius.
     */
    public static final Shadow none = new Shadow(ColorBuilder.fromLong(4278190080L), 0L, 0.0f);

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other){
            if (other instanceof Shadow){
                Shadow other2 = (Shadow) other;
                long other2Color = other2.color;
                int i = Colors.marker;
                if (!(UnsignedLongs.areEqual(color, other2Color)))
                    return false;
                // Blur radii are compared with ==, so 0.0f equals -0.0f and a NaN radius never
                // matches.
                return FloatFormat.areEqual(offset, other2.offset) && (blurRadius == other2.blurRadius);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Colors.marker;
        // Mixes the color hash, multiplied by 31, with the offset through the helper, then adds
        // the blur radius hash.
        int h = ObjectHelpers.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + h;
    }

    @Override
    public final String toString() {
        return "Shadow(color=" +
                Colors.format(color) +
                ", offset=" +
                FloatFormat.format(offset) +
                ", blurRadius=" +
                blurRadius +
                ')';
    }
}
