package unnamed;

/** A list entry with its shown name; the item itself is forwarded on select. */
public final class NamedItem {
    public final String name;
    public final Object item;

    public NamedItem(String name, Object item) {
        this.name = name;
        this.item = item;
    }
}
