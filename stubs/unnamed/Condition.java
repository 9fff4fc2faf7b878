package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's merged Function0 lambdas of TextFieldSelectionState:
 * 7 = the select-all close predicate (true), 8 = select all, 9 = autofill; used both as a
 * NullaryFunction and as a Guard.
 */
public class Condition implements NullaryFunction, Guard {
    public final StateRef ref;
    public final byte kind;
    public int runs;

    public Condition(StateRef ref, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) return Boolean.TRUE;
        runs++;
        return Unit.INSTANCE;
    }

    @Override
    public Object evaluate() {
        return invoke();
    }
}
