package unnamed;

/** Stands in for the second font-resolver global made when Defaults loads (probably Compose text's GlobalAsyncTypefaceCache). */
public final class SpecInitializer {
    public SpecInitializer() {}
}
