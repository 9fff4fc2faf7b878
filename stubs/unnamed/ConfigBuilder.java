package unnamed;

/** Stand-in for the unidentified builder case 8 of MultiCaseContinuation calls: build(source, options) pairs the two. */
public final class ConfigBuilder {
    private ConfigBuilder() {}

    public static Object build(Object source, Object options) {
        return new kotlin.Pair(source, options);
    }
}
