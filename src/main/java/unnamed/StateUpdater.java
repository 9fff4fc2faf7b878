package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The policy-group form's setters, { state.value = it }: 16 remarks, 17 group type, 18
 * subscription, 19 remarks filter (strings), 20 test-outbounds switch (boolean).
 */
public final class StateUpdater implements sc1, SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        state.setValue(value);
        return EmptyValue.INSTANCE;
    }
}
