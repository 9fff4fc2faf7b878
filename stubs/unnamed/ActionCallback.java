package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's merged suspend lambdas for cut (0), copy (1) and paste (2)
 * of TextFieldSelectionState: invoke(continuation) records which action ran on the state.
 */
public class ActionCallback implements Function1<Object, Object> {
    public final StateRef ref;
    public final byte kind;
    public int runs;

    public ActionCallback(StateRef ref, Object completion, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        runs++;
        return Unit.INSTANCE;
    }
}
