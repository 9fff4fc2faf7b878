/*
 * A one-component animation value that holds a single float.
 */
package unnamed;

public final class Vector1D extends AnimationValues {

    public float value;

    public Vector1D(float v) {
        this.value = v;
    }

    @Override
    public float getComponent(int index) {
        // Only index 0 exists: reading any other index returns 0, and writing to one is ignored.
        return index == 0 ? this.value : 0;
    }

    @Override
    public void reset() {
        this.value = 0;
    }

    @Override
    public void setComponent(int index, float v) {
        if (index == 0) {
            this.value = v;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only another Vector1D whose value compares equal with == counts as equal.
        return other instanceof Vector1D && ((Vector1D) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

}
