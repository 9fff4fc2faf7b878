package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Static holder MiscUtils. Project member: the 800x800 QR code of a share
 * link (MultiCaseContinuation case 20). Its camera log checks (isDebugLoggable ...) belong to the
 * camera stand-ins.
 */
public final class MiscUtils {
    private MiscUtils() {}

    /** QR-encodes text into an 800x800 matrix with the given hints (e.g. CHARACTER_SET). */
    public static BitMatrix encode(String text, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 800, 800, hints);
    }

    /** camera-pipe Log.debugEnabled / warnEnabled / errorEnabled for the "CXCP" tag. */
    public static boolean isDebugLoggable(String tag) {
        return android.util.Log.isLoggable(tag, android.util.Log.DEBUG);
    }

    public static boolean isWarnEnabled() {
        return android.util.Log.isLoggable("CXCP", android.util.Log.WARN);
    }

    public static boolean isErrorEnabled() {
        return android.util.Log.isLoggable("CXCP", android.util.Log.ERROR);
    }
}
