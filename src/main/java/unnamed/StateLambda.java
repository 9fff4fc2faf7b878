/*
 * A no-argument action that sets the wrapped state to false; a() ignores kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 15: dismiss a dialog by clearing its flag. */
public final class StateLambda implements qc1 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(Object state, byte kind) {
        // The cast happens here, so a wrong argument fails at construction rather than when a()
        // runs.
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.FALSE);
        return EmptyValue.INSTANCE;
    }
}
