package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Kotlin/Compose check failures under their decompiled holder name; each method throws. */
public final class Checks {
    private Checks() {}

    /** Compose runtimeCheck failure: ComposerKt.composeImmediateRuntimeError (an IllegalStateException). */
    public static void fail(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }

    /** Kotlin check(): throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
