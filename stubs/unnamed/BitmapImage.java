package unnamed;

import android.graphics.Bitmap;

/** Stand-in for coil3.BitmapImage: a = the bitmap. */
public final class BitmapImage implements SizedImage {
    public final Bitmap a;
    private final boolean shareable;

    public BitmapImage(Bitmap bitmap, boolean shareable) {
        this.a = bitmap;
        this.shareable = shareable;
    }

    @Override public int a() { return a.getHeight(); }
    @Override public int b() { return a.getWidth(); }
    @Override public boolean c() { return shareable; }
}
