/*
 * Fills lookup tables once, at class load, that map enum ordinals to switch case numbers; only the
 * ImageView.ScaleType table is published. FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE map to
 * 1 through 4, and every other scale type stays 0, which a switch reads as no matching case. Each
 * assignment has its own try, so a constant missing at runtime leaves only that entry at 0 instead
 * of failing class initialization.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ViewScaleMapping {
    // switch indices by ImageView.ScaleType ordinal
    public static final int[] $SwitchMap$unnamed$e62;

    static {
        int[] modeMap = new int[ScaleMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$e62 = scaleTypeMap;
    }
}
