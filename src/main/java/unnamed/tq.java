package unnamed;

import com.google.zxing.BarcodeFormat;

/** com.google.zxing.BarcodeFormat constants under their decompiled holder name. */
public final class tq {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private tq() {}
}
