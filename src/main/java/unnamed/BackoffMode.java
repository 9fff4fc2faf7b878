package unnamed;

import androidx.work.BackoffPolicy;

/** androidx.work.BackoffPolicy (an enum), under the name its callers use: holds the real policy. */
public final class BackoffMode {
    public final BackoffPolicy policy;

    public BackoffMode(BackoffPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackoffMode && policy == ((BackoffMode) other).policy;
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }

    @Override
    public String toString() {
        return policy.toString();
    }
}
