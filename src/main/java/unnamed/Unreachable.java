package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw of kotlin.NoWhenBranchMatchedException (exhaustive `when`). */
public final class Unreachable {
    private Unreachable() {}

    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    // ---- added for ActionHandler, MainActionHandler, SwitchingTask, TaskDispatcher ----
    /** An exhaustive `when` fell through: throws NoWhenBranchMatchedException. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive `when` fell through: throws NoWhenBranchMatchedException. */
    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
