package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/** com.google.zxing.common.HybridBinarizer (final) under its decompiled name, forwarded. */
public class fk extends Binarizer {
    private final HybridBinarizer real;

    public fk(LuminanceSource source) {
        super(source);
        this.real = new HybridBinarizer(source);
    }

    @Override public BitArray getBlackRow(int y, BitArray row) throws NotFoundException { return real.getBlackRow(y, row); }
    @Override public BitMatrix getBlackMatrix() throws NotFoundException { return real.getBlackMatrix(); }
    @Override public Binarizer createBinarizer(LuminanceSource source) { return new fk(source); }
}
