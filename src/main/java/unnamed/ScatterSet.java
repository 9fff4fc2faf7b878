package unnamed;

/**
 * androidx.collection.MutableScatterSet, under the name its callers use, as the focus code reads it:
 * keys (the @PublishedApi elements array) plus one metadata byte per slot (below 0x80 =
 * occupied), in groups of 8; contains/add/remove/clear. (The real class is final, so this is the
 * layout of the GestureSet stand-in, with its array also read as keys.)
 */
public class ScatterSet extends GestureSet {
    public Object[] keys = elements;

    @Override
    protected void resized() {
        keys = elements;
    }
}
