package unnamed;

/** Stands in for AndroidCompositionLocals_androidKt.noLocalProvidedFor (private): throws for a local with no value. */
public final class ProvidedValues {
    private ProvidedValues() {}

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
