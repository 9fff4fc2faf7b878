package unnamed;

import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Illuminant;

/**
 * Stand-in for the private matrices (M1, M2 and inverses) of androidx.compose.ui.graphics.colorspace.Oklab.
 * Built the way Oklab builds them: FORWARD_STEP1 = M1 (XYZ D50 to LMS), FORWARD_STEP2 = M2 (LMS' to Lab),
 * INVERSE_STEP1 = inverse(M2), INVERSE_STEP2 = inverse(M1).
 */
public final class ColorMatrices {
    public static final float[] FORWARD_STEP1 = ColorSpaceKt.mul3x3(
            new float[] {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f,
                    -0.12885971f, 0.03614564f, 0.6338517f},
            ColorSpaceKt.chromaticAdaptation(Adaptation.Companion.getBradford().getTransform$ui_graphics(),
                    Illuminant.INSTANCE.getD50().toXyz$ui_graphics(), Illuminant.INSTANCE.getD65().toXyz$ui_graphics()));
    public static final float[] FORWARD_STEP2 = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f,
            0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    public static final float[] INVERSE_STEP1 = ColorSpaceKt.inverse3x3(FORWARD_STEP2);
    public static final float[] INVERSE_STEP2 = ColorSpaceKt.inverse3x3(FORWARD_STEP1);

    private ColorMatrices() {}
}
