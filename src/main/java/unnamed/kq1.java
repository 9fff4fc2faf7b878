package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

/**
 * R8-merged class under one decompiled name: com.google.zxing.BinaryBitmap (final; holds the real
 * one) and, built with a byte kind, compose-ui's EditProcessor state (X = the TextFieldValue,
 * Y = the EditingBuffer).
 */
public class kq1 {
    public final BinaryBitmap real;
    public final byte kind;
    public Object X;
    public Object Y;

    public kq1(byte kind) {
        this.real = null;
        this.kind = kind;
    }

    public kq1(Binarizer binarizer) {
        this.real = new BinaryBitmap(binarizer);
        this.kind = 0;
    }

    // ---- added for TaggedWrapper ----
    /** coil3 RequestService.isConfigValidForHardware(request, config): a hardware config needs allowHardware. */
    public static boolean x(ImageRequest request, android.graphics.Bitmap.Config config) {
        return config != android.graphics.Bitmap.Config.HARDWARE || request.allowHardware;
    }
}
