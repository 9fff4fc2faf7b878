package unnamed;

import com.google.zxing.common.BitMatrix;

/** com.google.zxing.common.BitMatrix (final) under its decompiled name: holds the real matrix; W = width, X = height. */
public final class ct {
    public final BitMatrix real;
    public final int W;
    public final int X;

    public ct(BitMatrix real) {
        this.real = real;
        this.W = real.getWidth();
        this.X = real.getHeight();
    }

    /** get(x, y). */
    public boolean b(int x, int y) {
        return real.get(x, y);
    }
}
