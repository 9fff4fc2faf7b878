package unnamed;

/**
 * The body of CoreLambda's default kind (8). No first-commit caller creates that kind (the only
 * one, SwitchProvider, makes kind 0), so there is nothing to compute: it completes with Unit.
 */
public final class CoreTasks {
    private CoreTasks() {}

    public static Object compute() {
        return EmptyValue.INSTANCE;
    }
}
