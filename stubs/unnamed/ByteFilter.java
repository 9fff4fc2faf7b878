package unnamed;

/**
 * Stands in for the Function1 predicates (kinds 15/16, merged into one class) over the PresetSpecs lists:
 * an item passes when it is non-null (the original condition is not recoverable).
 */
public final class ByteFilter implements UnaryFunction {
    public final byte kind;

    public ByteFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(item != null);
    }
}
