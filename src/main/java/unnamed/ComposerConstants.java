package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer.Companion: EMPTY = Composer.Empty, the empty-slot marker. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {}
}
