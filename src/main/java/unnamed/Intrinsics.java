package unnamed;

/** kotlin.jvm.internal.Intrinsics members under the same name in package unnamed. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // ---- added for ServerProxyChainActivity, SwitchTask, TaskDispatcher ----
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
