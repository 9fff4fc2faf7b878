/*
 * Converts CIE XYZ values to a packed opaque sRGB color and composites one packed ARGB color over
 * another; all methods are static and keep no state.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {

    public static final int TRANSPARENT = 0;

    public static int xyzToColor(double X, double Y, double Z) {
        // Inputs are on a 0 to 100 scale, so dividing by 100 yields linear RGB that lies in 0 to 1
        // when in gamut.
        double r = (X * 3.2406 + Y * -1.5372 + Z * -0.4986) / 100;
        double g = (X * -0.9689 + Y * 1.8758 + Z * 0.0415) / 100;
        double b = (X * 0.0557 + Y * -0.204 + Z * 1.057) / 100;

        // sRGB transfer curve: linear below 0.0031308, power 1/2.4 above.
        r = (r > 0.0031308) ? (1.055 * Math.pow(r, 1 / 2.4) - 0.055) : 12.92 * r;
        g = (g > 0.0031308) ? (1.055 * Math.pow(g, 1 / 2.4) - 0.055) : 12.92 * g;
        b = (b > 0.0031308) ? (1.055 * Math.pow(b, 1 / 2.4) - 0.055) : 12.92 * b;

        // Out-of-gamut values are clamped, e.g. r = 1.05 gives 267.75, rounds to 268 and becomes
        // 255.
        int red = (int) Math.round(255.0 * r);
        if (red < 0) {
            red = 0;
        } else {
            red = Math.min(red, 255);
        }
        int green = (int) Math.round(255.0 * g);
        if (green < 0) {
            green = 0;
        } else {
            green = Math.min(green, 255);
        }
        int blue = (int) Math.round(255.0 * b);
        if (blue < 0) {
            blue = 0;
        } else {
            blue = Math.min(blue, 255);
        }
        return Color.rgb(red, green, blue);
    }

    public static int compositeOver(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // E.g. both alphas 128: 255 - 127*127/255 = 255 - 63 = 192.
        final int a = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;

        final int bgRed = Color.red(background);
        final int bgGreen = Color.green(background);
        final int bgBlue = Color.blue(background);
        final int fgRed = Color.red(foreground);
        final int fgGreen = Color.green(foreground);
        final int fgBlue = Color.blue(foreground);

        final int r = blendChannel(fgRed, fgAlpha, bgRed, bgAlpha, a);
        final int g = blendChannel(fgGreen, fgAlpha, bgGreen, bgAlpha, a);
        final int b = blendChannel(fgBlue, fgAlpha, bgBlue, bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    public static int blendChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // a is 0 only when both alphas are 0, and then 0 is returned instead of dividing by zero;
        // fg 200 at alpha 255 gives 200*255*255/(255*255) = 200.
        return (a == 0) ? 0 : ((0xFF - fgAlpha) * (bg * bgAlpha) + fg * 0xFF * fgAlpha)
                / (a * 0xFF);
    }

}
