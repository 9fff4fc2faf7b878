package unnamed;

public final class PriorityKey extends KeyBase {
    /**
     * Shared default instance with priority 3.
     */
    public static final PriorityKey DEFAULT = new PriorityKey(3);

    public PriorityKey(int priority) {
        super(priority);
    }
}
