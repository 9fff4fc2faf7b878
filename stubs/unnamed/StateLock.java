package unnamed;

/** Stand-in for the unidentified merged class (kind 25) ScopedTask.kt holds as a lock (no users): a monitor object tagged with its kind. */
public final class StateLock {
    public final int kind;

    public StateLock(int kind) {
        this.kind = kind;
    }
}
