package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * R8-merged class under one decompiled name: com.google.zxing.common.HybridBinarizer (final;
 * forwarded) and, built with a byte kind, a holder of one owner object (kind 21: compose-foundation's
 * KeyboardActionRunner over the keyboard controller, recording the last action run).
 */
public class fk extends Binarizer {
    private final HybridBinarizer real;
    public final Object owner;
    public final byte kind;
    public Object lastAction;

    public fk(Object owner, byte kind) {
        super(null);
        this.real = null;
        this.owner = owner;
        this.kind = kind;
    }

    /** KeyboardActionRunner.runAction(imeAction). */
    public void runAction(Object action) {
        this.lastAction = action;
    }

    public fk(LuminanceSource source) {
        super(source);
        this.real = new HybridBinarizer(source);
        this.owner = null;
        this.kind = 0;
    }

    @Override public BitArray getBlackRow(int y, BitArray row) throws NotFoundException { return real.getBlackRow(y, row); }
    @Override public BitMatrix getBlackMatrix() throws NotFoundException { return real.getBlackMatrix(); }
    @Override public Binarizer createBinarizer(LuminanceSource source) { return new fk(source); }
}
