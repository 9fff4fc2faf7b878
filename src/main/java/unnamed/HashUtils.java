package unnamed;

/** R8 hash outline under its decompiled holder name. */
public final class HashUtils {
    private HashUtils() {}

    /** (hash + Boolean.hashCode(value)) * factor. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
