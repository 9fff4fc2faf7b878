package unnamed;

/** A selectable entry of a settings dialog (label shown, value stored); forwarded as it is. */
public final class SelectionItem {
    public final String label;
    public final Object value;

    public SelectionItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
