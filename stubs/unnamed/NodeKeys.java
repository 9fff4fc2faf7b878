package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stands in for the shared helper of the layout's SetCompositeKeyHash step: set the node's key hash when inserting or changed. */
public final class NodeKeys {
    private NodeKeys() {}

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        Updater.set(setter, composer, hash);
    }
}
