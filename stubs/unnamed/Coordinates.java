package unnamed;

/** Stand-in for Compose text-field geometry (the renamer merged LayoutCoordinates and TextLayoutResult here): a position in the field. */
public class Coordinates {
    public final long offset;

    public Coordinates(long offset) {
        this.offset = offset;
    }
}
