/*
 * Static helpers that end the current call with an error message. raise and fail are
 * interchangeable, while report delegates to Compose's composeRuntimeError.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Compose precondition helpers: raise/fail throw IllegalStateException; report is ComposerKt.composeRuntimeError. */
public final class RuntimeErrors {
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private RuntimeErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
