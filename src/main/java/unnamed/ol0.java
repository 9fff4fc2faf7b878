package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.EnumMap;
import java.util.Map;

/**
 * com.google.zxing.MultiFormatReader (final; R8-merged kind 2) under its decompiled name. Hints
 * keyed by yl0 are passed on under the DecodeHintType of the same name.
 */
public class ol0 {
    public final byte kind;
    private final MultiFormatReader real = new MultiFormatReader();

    public ol0(byte kind) {
        this.kind = kind;
    }

    /** decode(BinaryBitmap, hints); the result's text is field a. */
    public Decoded a(kq1 bitmap, Map hints) throws NotFoundException {
        EnumMap<DecodeHintType, Object> realHints = new EnumMap<>(DecodeHintType.class);
        if (hints != null) {
            for (Object o : hints.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                Object key = e.getKey();
                DecodeHintType type = key instanceof DecodeHintType ? (DecodeHintType) key : DecodeHintType.valueOf(((Enum) key).name());
                realHints.put(type, e.getValue());
            }
        }
        return new Decoded(real.decode(bitmap.real, realHints));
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
