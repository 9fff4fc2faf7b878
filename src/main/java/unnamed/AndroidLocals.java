/*
 * Exposes Compose's LocalContext composition local as static fields, so Java callers can read the
 * current Android Context during composition; context and CONTEXT both come from the same library
 * getter.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> context = AndroidCompositionLocals_androidKt.getLocalContext();

    /**
     * The class holds only static fields, so the private constructor keeps it from being
     * instantiated elsewhere.
     */
    private AndroidLocals() {}

    // ---- added for ConfigPredicateFunction ----
    /** LocalContext (= context). */
    public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
}
