/*
 * Argument-check failures: each method throws IllegalArgumentException, with the given message or
 * with none, and never returns.
 */
package unnamed;

/** Kotlin require() failures: both throw IllegalArgumentException. */
public final class Errors {
    private Errors() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
