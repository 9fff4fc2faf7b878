package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * A ZXing LuminanceSource over ready grey values (byte per pixel): the real (final)
 * PlanarYUVLuminanceSource over the whole frame, forwarded.
 */
public final class b33 extends LuminanceSource {
    private final LuminanceSource real;

    public b33(byte[] luminances, int width, int height) {
        super(width, height);
        this.real = new PlanarYUVLuminanceSource(luminances, width, height, 0, 0, width, height, false);
    }

    @Override public byte[] getRow(int y, byte[] row) { return real.getRow(y, row); }
    @Override public byte[] getMatrix() { return real.getMatrix(); }
    @Override public boolean isCropSupported() { return real.isCropSupported(); }
    @Override public LuminanceSource crop(int left, int top, int width, int height) { return real.crop(left, top, width, height); }
}
