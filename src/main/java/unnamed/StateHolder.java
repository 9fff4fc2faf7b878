package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One name for two real things: kotlin.Lazy when built from an initializer
 * (LazyKt.lazy, synchronized) and androidx.compose.runtime.MutableState when built around a state
 * (getValue/setValue forward to it). Built with a kind it is a project () -> Unit over the state:
 * 22 closes a dropdown (state.value = false).
 */
public final class StateHolder implements Lazy, MutableState, qc1 {
    private final Lazy lazy;
    private final MutableState state;
    private final byte kind;

    /** kotlin.LazyKt.lazy(initializer). */
    public StateHolder(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
        this.state = null;
        this.kind = -1;
    }

    /** A view of a Compose MutableState. */
    public StateHolder(MutableState state) {
        this(state, (byte) -1);
    }

    /** The lambda of kind over the state. */
    public StateHolder(MutableState state, byte kind) {
        this.lazy = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 22) throw new IllegalStateException("StateHolder kind " + kind + " is not a lambda");
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getValue() {
        return state != null ? state.getValue() : lazy.getValue();
    }

    @Override
    public void setValue(Object value) {
        if (state == null) throw new UnsupportedOperationException("a lazy value cannot be set");
        state.setValue(value);
    }

    @Override
    public boolean isInitialized() {
        return state != null || lazy.isInitialized();
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
