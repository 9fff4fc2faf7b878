package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One decompiled name for two real things: kotlin.Lazy when built from an initializer
 * (LazyKt.lazy, synchronized) and androidx.compose.runtime.MutableState when built around a state
 * (getValue/setValue forward to it).
 */
public final class StateHolder implements Lazy, MutableState {
    private final Lazy lazy;
    private final MutableState state;

    /** kotlin.LazyKt.lazy(initializer). */
    public StateHolder(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
        this.state = null;
    }

    /** A view of a Compose MutableState. */
    public StateHolder(MutableState state) {
        this.lazy = null;
        this.state = state;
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
