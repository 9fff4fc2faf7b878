package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * androidx.compose.runtime.MutableState, under the name its callers use: forwards to the real snapshot
 * state it wraps (made by {@link ValueProvider#createSlot}).
 */
public class Slot implements MutableState {
    public final MutableState state;

    public Slot(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return state.component2();
    }
}
