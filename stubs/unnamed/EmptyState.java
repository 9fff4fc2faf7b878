package unnamed;

/** Stands in for the default value object of one compose-ui CompositionLocal (LocalProviderDefault case 5); it holds nothing. */
public final class EmptyState {
    @Override
    public String toString() {
        return "EmptyState";
    }
}
