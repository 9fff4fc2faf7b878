package unnamed;

/** Stand-in for Compose's text-field size (IntSize-like; EMPTY = zero). */
public class FieldSize {
    public static final FieldSize EMPTY = new FieldSize(0, 0);

    public final int width;
    public final int height;

    public FieldSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
