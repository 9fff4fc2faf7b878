package unnamed;

import android.graphics.Bitmap;

/** Stand-in for coil3 util statics: a = VALID_TRANSFORMATION_CONFIGS. */
public final class TransformationConfigs {
    public static final Bitmap.Config[] a = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private TransformationConfigs() {}
}
