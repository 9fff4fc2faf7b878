package unnamed;

/**
 * Config-type checks of the config builder; throwOnFailure is kotlin.ResultKt's, under this name
 * in SuspendingLambda.
 */
public final class Preconditions {
    private Preconditions() {}

    /** Types that are not one plain outbound: raw custom JSON, policy groups and proxy chains. */
    public static boolean isComplexConfigType(ConfigType type) {
        return type == ConfigType.CUSTOM || type == ConfigType.CUSTOM_OUTBOUND
            || type == ConfigType.POLICYGROUP || type == ConfigType.PROXYCHAIN;
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
