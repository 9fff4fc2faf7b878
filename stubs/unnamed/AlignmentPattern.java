package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Stands in for com.google.zxing.qrcode.detector.AlignmentPattern (final, package-private constructor):
 * a ResultPoint with its estimated module size.
 */
public final class AlignmentPattern extends ResultPoint {
    /**
     * The module size is a public field here, unlike zxing's AlignmentPattern, which keeps it
     * private.
     */
    public final float estimatedModuleSize;

    public AlignmentPattern(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    /** aboutEquals(moduleSize, i, j). */
    boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
        }
        return false;
    }

    /** combineEstimate(i, j, newModuleSize). */
    AlignmentPattern combineEstimate(float i, float j, float newModuleSize) {
        return new AlignmentPattern((getX() + j) / 2.0f, (getY() + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f);
    }
}
