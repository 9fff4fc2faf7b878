/*
 * Mutable holder for a single nullable Float; it starts as null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
