package unnamed;

/** Stand-in for Compose's pointer-event filter: accepts(type) is true for the pointer types it was made with. */
public class ChangeFilter {
    private final int[] types;

    public ChangeFilter(int... types) {
        this.types = types;
    }

    public boolean accepts(int type) {
        for (int t : types) if (t == type) return true;
        return false;
    }
}
