package unnamed;

/** Stand-in for kotlinx.coroutines.internal.SystemPropsKt's class init: value = the number of available processors. */
public final class SystemProps {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemProps() {}
}
