package unnamed;

/** androidx.compose.ui.input.key.KeyEvent (the boxed value class), under the name its callers use. */
public final class KeyInput {
    public final android.view.KeyEvent nativeEvent;

    public KeyInput(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
