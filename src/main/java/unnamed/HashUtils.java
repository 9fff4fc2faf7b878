package unnamed;

/** Shared hash helper. */
public final class HashUtils {
    private HashUtils() {}

    /** (hash + Boolean.hashCode(value)) * factor. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
