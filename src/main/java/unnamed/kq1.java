package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

/** com.google.zxing.BinaryBitmap (final) under its decompiled name: holds the real one. */
public class kq1 {
    public final BinaryBitmap real;

    public kq1(Binarizer binarizer) {
        this.real = new BinaryBitmap(binarizer);
    }
}
