package unnamed;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

/** com.google.zxing.MultiFormatReader (final; R8-merged kind 2) under its decompiled name. */
public class ol0 {
    public final byte kind;
    private final MultiFormatReader real = new MultiFormatReader();

    public ol0(byte kind) {
        this.kind = kind;
    }

    /** decode(BinaryBitmap, hints); the result's text is field a. */
    @SuppressWarnings("unchecked")
    public Decoded a(kq1 bitmap, Map hints) throws NotFoundException {
        return new Decoded(real.decode(bitmap.real, hints));
    }

    /** com.google.zxing.Result with its text as field a. */
    public static final class Decoded {
        public final com.google.zxing.Result result;
        public final String a;

        public Decoded(com.google.zxing.Result result) {
            this.result = result;
            this.a = result.getText();
        }
    }
}
