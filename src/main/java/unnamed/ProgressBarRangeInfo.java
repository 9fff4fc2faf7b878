/*
 * Value type pairing a current float with a FloatSpan range. The constructor rejects a NaN current
 * through Requirements.illegalArgument, equals compares both fields, and toString always reports
 * steps=0. DEFAULT holds 0 with a span built from 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatSpan(0.0f));
    public final float current;
    public final FloatSpan range;

    public ProgressBarRangeInfo(float v, FloatSpan range) {
        this.current = v;
        this.range = range;
        if (Float.isNaN(this.current)) {
            Requirements.illegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if (this == object) {
            return true;
        }
        if (object instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) object;
            float f = progressBarRangeInfo.current;
            FloatSpan range = progressBarRangeInfo.range;
            if (this.current == f && this.range.equals(range)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Integer arithmetic wraps on overflow. For example, current 1.0f has Float.hashCode
        // 1065353216, which is multiplied by 31, added to the range hash and multiplied by 31
        // again.
        return (this.range.hashCode() + Float.hashCode(this.current) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
