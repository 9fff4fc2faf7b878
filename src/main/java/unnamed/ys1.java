package unnamed;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;

/** com.google.zxing.InvertedLuminanceSource under its decompiled name, forwarded. */
public final class ys1 extends LuminanceSource {
    private final LuminanceSource real;

    public ys1(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.real = new InvertedLuminanceSource(source);
    }

    @Override public byte[] getRow(int y, byte[] row) { return real.getRow(y, row); }
    @Override public byte[] getMatrix() { return real.getMatrix(); }
    @Override public LuminanceSource invert() { return real.invert(); }
}
