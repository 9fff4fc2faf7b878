package unnamed;

/** Stands in for compose-ui CompositionLocalsKt.noLocalProvidedFor(name): always throws. */
public final class DefaultsError {
    private DefaultsError() {}

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
