package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The policy-group form's fallback actions: 15 opens the fallback picker (its flag state goes
 * true), 16 clears the chosen fallback server (the fallback state goes back to "").
 */
public final class StateAction implements qc1, NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 15) {
            state.setValue(Boolean.TRUE);
        } else {
            state.setValue("");
        }
        return EmptyValue.INSTANCE;
    }
}
