package unnamed;

/** Stands in for the unidentified boxed value class with one packed long that ConsumerAction unboxes (probably IntSize). */
public final class UInt {
    public final long value;

    public UInt(long value) {
        this.value = value;
    }
}
