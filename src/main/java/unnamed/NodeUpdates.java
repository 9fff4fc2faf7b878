package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The SetCompositeKeyHash step of Compose's Updater, as one shared helper. */
public final class NodeUpdates {
    private NodeUpdates() {}

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
