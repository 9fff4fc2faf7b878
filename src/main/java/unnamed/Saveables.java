/*
 * Forwards to Compose's rememberSaveable with a caller-supplied Saver. The raw Saver and Function0
 * are cast to the generic types the library signature needs, and the remembered value comes back
 * as a plain Object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.saveable.RememberSaveableKt: rememberSaveable(inputs, saver, init). */
public final class Saveables {
    private Saveables() {}

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // The casts are unchecked under erasure, so nothing here checks that the saver fits the
        // value init produces.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (Function0<Object>) init, composer, changed);
    }
}
