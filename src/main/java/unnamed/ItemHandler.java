package unnamed;

/**
 * androidx.arch.core.util.Function, under the name its callers use (transform(x) = apply(x)). The static
 * handle() is the other use of the name (SupplierFactory 19/20): a shared throw on an
 * unexpected preset item.
 */
public interface ItemHandler extends androidx.arch.core.util.Function {
    default Object transform(Object input) {
        return apply(input);
    }

    static void handle() {
        throw new IllegalStateException("Unexpected preset item");
    }
}
