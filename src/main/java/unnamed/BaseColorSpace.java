/*
 * Base for a color space with a name, a packed model value and an id from -1 to 63. toXy and
 * computeLuminance run three components through a 3x3 matrix, a cubing step and a second 3x3
 * matrix, keeping different outputs. xyzaToColor runs the forward matrices with cube roots and
 * hands the result to CoreFunctions.colorOf. Equality and hashing use name, model and id.
 */
package unnamed;

public abstract class BaseColorSpace {
    public final int id;
    public final long model;
    public final String name;

    /**
     * An empty name or an id outside -1..63 makes construction fail; a null name throws
     * NullPointerException at name.length().
     */
    public BaseColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        if (name.length() == 0) {
            // illegalArgument always throws
            Errors.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        if (id < -1 || id > 63) {
            Errors.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    // packs the first two converted components into one long
    public long toXy(float r, float g, float b) {
        // Inputs are clamped to the ranges that getMinValue and getMaxValue report: the first to
        // 0..1 and the other two to -0.5..0.5, so r=1.3 becomes 1.0 and g=-0.7 becomes -0.5.
        float r2 = r < 0.0f ? 0.0f : r;
        if (r2 > 1.0f) {
            r2 = 1.0f;
        }
        float g2 = g < -0.5f ? -0.5f : g;
        if (g2 > 0.5f) {
            g2 = 0.5f;
        }
        float b2 = b < -0.5f ? -0.5f : b;
        float b3 = b2 > 0.5f ? 0.5f : b2;
        float[] dst = new float[3];
        // The matrix arrays are read column-major: output row k uses elements k, k+3 and k+6.
        dst[0] = (ColorMatrices.INVERSE_STEP1[0] * r2) + (ColorMatrices.INVERSE_STEP1[3] * g2) + (ColorMatrices.INVERSE_STEP1[6] * b3);
        dst[1] = (ColorMatrices.INVERSE_STEP1[1] * r2) + (ColorMatrices.INVERSE_STEP1[4] * g2) + (ColorMatrices.INVERSE_STEP1[7] * b3);
        dst[2] = (ColorMatrices.INVERSE_STEP1[2] * r2) + (ColorMatrices.INVERSE_STEP1[5] * g2) + (ColorMatrices.INVERSE_STEP1[8] * b3);
        float v = (dst[0] * dst[0]) * dst[0];
        float v2 = (dst[1] * dst[1]) * dst[1];
        float v3 = (dst[2] * dst[2]) * dst[2];
        float x = (ColorMatrices.INVERSE_STEP2[0] * v) + (ColorMatrices.INVERSE_STEP2[3] * v2) + (ColorMatrices.INVERSE_STEP2[6] * v3);
        float y = (ColorMatrices.INVERSE_STEP2[1] * v) + (ColorMatrices.INVERSE_STEP2[4] * v2) + (ColorMatrices.INVERSE_STEP2[7] * v3);
        // x fills the high 32 bits and y the low 32. Masking y with 0xffffffffL stops sign
        // extension: y=-1.0f (bits 0xBF800000) would otherwise set every high bit and overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float computeLuminance(float r, float g, float b) {
        float r2 = r < 0.0f ? 0.0f : r;
        if (r2 > 1.0f) {
            r2 = 1.0f;
        }
        float g2 = g < -0.5f ? -0.5f : g;
        if (g2 > 0.5f) {
            g2 = 0.5f;
        }
        float b2 = b < -0.5f ? -0.5f : b;
        float b3 = b2 > 0.5f ? 0.5f : b2;
        float[] dst = new float[3];
        dst[0] = (ColorMatrices.INVERSE_STEP1[0] * r2) + (ColorMatrices.INVERSE_STEP1[3] * g2) + (ColorMatrices.INVERSE_STEP1[6] * b3);
        dst[1] = (ColorMatrices.INVERSE_STEP1[1] * r2) + (ColorMatrices.INVERSE_STEP1[4] * g2) + (ColorMatrices.INVERSE_STEP1[7] * b3);
        dst[2] = (ColorMatrices.INVERSE_STEP1[2] * r2) + (ColorMatrices.INVERSE_STEP1[5] * g2) + (ColorMatrices.INVERSE_STEP1[8] * b3);
        float v = (dst[0] * dst[0]) * dst[0];
        float v2 = (dst[1] * dst[1]) * dst[1];
        float v3 = (dst[2] * dst[2]) * dst[2];
        // Same path as toXy, but keeps the third row of the second matrix instead of the first
        // two.
        return (ColorMatrices.INVERSE_STEP2[2] * v) + (ColorMatrices.INVERSE_STEP2[5] * v2) + (ColorMatrices.INVERSE_STEP2[8] * v3);
    }

    /**
     * Index 0 ranges 0..1, and every other index gets -0.5..0.5; there is no bounds check.
     */
    public float getMaxValue(int i) {
        if (i == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    public float getMinValue(int i) {
        if (i == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    public boolean isWideGamut() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The runtime classes must match exactly, so instances of two different subclasses are
        // never equal, even with the same fields.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BaseColorSpace colorSpace = (BaseColorSpace) other;
        if (this.id != colorSpace.id || !this.name.equals(colorSpace.name)) {
            return false;
        }
        return UiFunctions.colorModelEquals(this.model, colorSpace.model);
    }

    /**
     * The first matrix is applied, then the cube root of each result, then the second matrix. The
     * outputs and alpha go to colorOf with colorSpace, which need not be this.
     */
    public long xyzaToColor(float x, float y, float z, float alpha, BaseColorSpace colorSpace) {
        float[] m = ColorMatrices.FORWARD_STEP1;
        float l = (m[0] * x) + (m[3] * y) + (m[6] * z);
        float mid = (m[1] * x) + (m[4] * y) + (m[7] * z);
        float s = (m[2] * x) + (m[5] * y) + (m[8] * z);
        float lRoot = FloatMath.cubeRoot(l);
        float midRoot = FloatMath.cubeRoot(mid);
        float sRoot = FloatMath.cubeRoot(s);
        float[] n = ColorMatrices.FORWARD_STEP2;
        float first = (n[0] * lRoot) + (n[3] * midRoot) + (n[6] * sRoot);
        float second = (n[1] * lRoot) + (n[4] * midRoot) + (n[7] * sRoot);
        float third = (n[2] * lRoot) + (n[5] * midRoot) + (n[8] * sRoot);
        return CoreFunctions.colorOf(first, second, third, alpha, colorSpace);
    }

    @Override
    public int hashCode() {
        return HashCombiner.combine(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        String modelName = UiFunctions.colorModelName(this.model);
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append(modelName);
        sb.append(")");
        return sb.toString();
    }
}
