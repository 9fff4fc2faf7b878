package unnamed;

import com.google.zxing.common.BitMatrix;

/** com.google.zxing.common.BitMatrix (final), under the name its callers use: holds the real matrix. */
public final class BitGrid {
    public final BitMatrix real;

    public BitGrid(BitMatrix real) {
        this.real = real;
    }

    public boolean get(int x, int y) {
        return real.get(x, y);
    }
}
