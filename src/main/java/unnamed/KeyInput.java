package unnamed;

/** androidx.compose.ui.input.key.KeyEvent (the boxed value class) under its decompiled name. */
public final class KeyInput {
    public final android.view.KeyEvent nativeEvent;

    public KeyInput(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
