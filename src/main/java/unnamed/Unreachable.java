package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw of kotlin.NoWhenBranchMatchedException (exhaustive `when`) under a decompiled holder name. */
public final class Unreachable {
    private Unreachable() {}

    public static void c() {
        throw new NoWhenBranchMatchedException();
    }
}
