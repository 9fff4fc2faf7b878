package unnamed;

/** Stand-in for coil3.Image (= DecodedImage): a() = height, b() = width, c() = shareable. */
public interface SizedImage extends DecodedImage {
    int a();

    int b();

    boolean c();
}
