package unnamed;

/**
 * compose-ui's EditProcessor state (X = the TextFieldValue, Y = the
 * EditingBuffer).
 */
public class kq1 {
    public final byte kind;
    public Object X;
    public Object Y;

    public kq1(byte kind) {
        this.kind = kind;
    }

    // ---- added for TaggedWrapper ----
    /** coil3 RequestService.isConfigValidForHardware(request, config): a hardware config needs allowHardware. */
    public static boolean x(ImageRequest request, android.graphics.Bitmap.Config config) {
        return config != android.graphics.Bitmap.Config.HARDWARE || request.allowHardware;
    }
}
