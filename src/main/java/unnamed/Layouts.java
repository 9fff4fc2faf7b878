package unnamed;

/** androidx.compose.foundation.layout.SizeKt.fillMaxWidth; the modifier comes back as the caller's declared type. */
public final class Layouts {
    private Layouts() {}

    @SuppressWarnings("unchecked")
    public static <T> T row(Object modifier, float fraction) {
        return (T) ComposeModifierBridges.fillMaxWidthOf(modifier, fraction);
    }
}
