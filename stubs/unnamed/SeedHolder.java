package unnamed;

/** Stands in for the unidentified default object built from a packed Color (0x4DFFEB3B) in a composition-local default. */
public final class SeedHolder {
    public final long color;

    public SeedHolder(long color) {
        this.color = color;
    }
}
