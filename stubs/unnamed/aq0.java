package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.DerivedSnapshotState (internal): new aq0(calc, policy) = derivedStateOf(calc) (or with the policy). */
public final class aq0 implements State, Entry {
    private final State real;

    public aq0(Function0 calculation, SnapshotMutationPolicy policy) {
        this.real = policy == null
                ? SnapshotStateKt.derivedStateOf(calculation)
                : SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
