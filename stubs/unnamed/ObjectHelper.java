package unnamed;

/** Stands in for the unidentified static convert(Object) of TaggedFunction case 16: the value unchanged. */
public final class ObjectHelper {
    private ObjectHelper() {}

    public static Object convert(Object value) {
        return value;
    }
}
