package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** androidx.compose.ui.window.DialogProperties (final), under the name its callers use: holds the real one. */
public final class OverlayOptions {
    public final DialogProperties real;

    public OverlayOptions(DialogProperties real) {
        this.real = real;
    }

    /** The defaults: dismissible by back press and outside click, platform default width. */
    public OverlayOptions() {
        this(new DialogProperties());
    }
}
