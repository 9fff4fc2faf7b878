/*
 * Reads QR code text from a Bitmap with ZXing. The ARGB pixels are reduced to one gray byte each,
 * wrapped as a luminance source, binarized with HybridBinarizer and decoded with the shared
 * DECODE_HINTS, with one retry on the inverted image. A null bitmap, an image with no readable
 * code and any thrown error all end as a null result.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.LuminanceSource;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class BarcodeDecoder {
    public static final EnumMap DECODE_HINTS;

    public static String decode(Bitmap image) {
        Object decoded = null;

        if (image == null) {
            return null;
        }

        try {
            int w = image.getWidth();
            int h = image.getHeight();

            int[] pixels = new int[w * h];
            // Copies rows with a stride of w, so pixel (x, y) lands at index y * w + x.
            image.getPixels(pixels, 0, w, 0, 0, w, h);

            int[] argb = pixels;
            int width = image.getWidth();
            int height = image.getHeight();

            if (argb.length < width * height) {
                throw new IllegalArgumentException("Pixel array length is less than width * height");
            } else {
                int area = width * height;
                byte[] grayValues = new byte[area];

                for (int y = 0; y < area; y++) {
                    // Compute luminance manually
                    int rgbValue = argb[y];
                    int blue = rgbValue & 0xFF;
                    int green = (rgbValue >> 8) & 0xFF;
                    int red = (rgbValue >> 16) & 0xFF;

                    // Luminance approximation: (blue + 2 * green + red) / 4
                    int grayApprox = (blue + (green << 1) + red) / 4;

                    // Values above 127 wrap to negative bytes, and ZXing masks them back to the
                    // range 0 to 255 when it reads the luminance.
                    grayValues[y] = (byte) grayApprox;
                }

                // The data is passed at its full size, with no crop offset and no horizontal flip.
                LuminanceSource source = new PlanarYUVLuminanceSource(grayValues, width, height, 0, 0, width, height, false);

                MultiFormatReader reader = new MultiFormatReader();

                try {
                    BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));

                    decoded = reader.decode(binary, DECODE_HINTS).getText();
                } catch (NotFoundException e) {
                    // One retry with the source inverted. A second failure reaches the outer
                    // catch and yields null.
                    BinaryBitmap fallback = new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(source)));

                    decoded = reader.decode(fallback, DECODE_HINTS).getText();
                }
            }
        } catch (Throwable e2) {
            // Catching Throwable also covers the IllegalArgumentException above and the second
            // NotFoundException; the error is wrapped here only to be dropped below.
            decoded = new Failure(e2);
        }

        if (decoded instanceof Failure) {
            decoded = null;
        }

        return (String) decoded;
    }

    static {
        // Hints restrict reading to QR codes, with TRY_HARDER and the UTF-8 charset.
        EnumMap decodeHints = new EnumMap(DecodeHintType.class);

         decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        List possibleFormats = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
         decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);

        String charset = Charsets.UTF_8.name();
         decodeHints.put(DecodeHintType.CHARACTER_SET, charset);

        DECODE_HINTS = decodeHints;
    }

}
