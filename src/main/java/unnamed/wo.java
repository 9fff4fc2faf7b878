package unnamed;

/** R8 static holder; j(message) = a failed Kotlin check(): throw new IllegalStateException(message). */
public final class wo {
    private wo() {}

    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
