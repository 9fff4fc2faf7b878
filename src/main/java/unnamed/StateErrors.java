/*
 * Throws IllegalStateException with the given message; raise never completes normally.
 */
package unnamed;

/** Kotlin's error(message): throws IllegalStateException. */
public final class StateErrors {
    private StateErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
