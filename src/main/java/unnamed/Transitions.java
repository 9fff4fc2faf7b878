package unnamed;

/** androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput; the modifier comes back as the caller's declared type. */
public final class Transitions {
    private Transitions() {}

    @SuppressWarnings("unchecked")
    public static <T> T create(Object modifier, Object key, Object block) {
        return (T) ComposeModifierBridges.pointerInputOf(modifier, key, block);
    }
}
