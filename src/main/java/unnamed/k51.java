package unnamed;

import com.google.zxing.ResultPoint;

/** com.google.zxing.ResultPoint under its decompiled name; the callers read x and y as fields a and b. */
public class k51 extends ResultPoint {
    public final float a;
    public final float b;

    public k51(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
