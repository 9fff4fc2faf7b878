package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Kotlin/Compose check failures; each method throws. */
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

    // ---- added for ProfileEditorActivity, SwitchingTask, TaskDispatcher ----
    /** Intrinsics.throwUninitializedPropertyAccessException(name): a lateinit read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin require() failure: throws IllegalArgumentException(message). */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin check() failure: throws IllegalStateException(message). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
