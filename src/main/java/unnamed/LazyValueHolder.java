package unnamed;

public final class LazyValueHolder implements StoredValueSource {
    /**
     * Volatile, so other threads read the latest assignment; current() returns null until a value
     * is set.
     */
    public volatile MutableStoredValue value;

    @Override
    public final StoredValue current() {
        return this.value;
    }
}
