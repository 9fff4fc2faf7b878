package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater (value class; its set-impl is mangled), under the name its callers use; = Updater. */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void apply(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void syncKey(Composer composer) {
        Updater.applyKeyHash(composer);
    }

    public static void applyKeyHash(Composer composer) {
        Updater.applyKeyHash(composer);
    }
}
