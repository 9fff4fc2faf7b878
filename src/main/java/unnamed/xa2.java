package unnamed;

/** R8 static holder under its decompiled name; members mapped one by one. */
public final class xa2 {
    private xa2() {}

    /** AndroidPaint_androidKt.Paint(). */
    public static androidx.compose.ui.graphics.Paint g() {
        return androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
    }

    // ---- added for TaggedWrapper ----
    /** coil3 ImageRequest.getExtra(key): the request's extra, else the key's default. */
    public static Object A(ImageRequest request, ExtrasKey key) {
        return key.get(request.extras);
    }

    /** coil3 Options.getExtra(key): the options' extra, else the key's default. */
    public static Object B(ImageOptions options, ExtrasKey key) {
        return key.get(options.extras);
    }
}
