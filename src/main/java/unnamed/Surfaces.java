package unnamed;

/** androidx.compose.ui.semantics.SemanticsModifierKt.semantics; the modifier comes back as the caller's declared type. */
public final class Surfaces {
    private Surfaces() {}

    @SuppressWarnings("unchecked")
    public static <T> T surface(Object modifier, boolean mergeDescendants, Object properties) {
        return (T) ComposeModifierBridges.semanticsOf(modifier, mergeDescendants, properties);
    }
}
