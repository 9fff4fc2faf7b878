package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import android.util.Log;

import java.util.Map;

/**
 * Static holder the decompiler named MiscUtils. Project member: the 800x800 QR code of a share
 * link (MultiCaseContinuation case 20). Its camera log checks (isDebugLoggable ...) belong to the
 * camera stand-ins.
 */
public final class MiscUtils {
    private MiscUtils() {}

    /** QR-encodes text into an 800x800 matrix with the given hints (e.g. CHARACTER_SET). */
    public static BitGrid encode(String text, Map<EncodeHintType, ?> hints) throws WriterException {
        return new BitGrid(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 800, 800, hints));
    }

    /** Camera log checks (stand-in): android.util.Log.isLoggable at DEBUG/WARN/ERROR. */
    public static boolean isDebugLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isWarnEnabled() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
