package unnamed;

/** kotlin.jvm.internal.Intrinsics: the lateinit check that throws UninitializedPropertyAccessException. */
public final class PropertyChecks {
    private PropertyChecks() {}

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
