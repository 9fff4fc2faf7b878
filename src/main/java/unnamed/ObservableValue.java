/*
 * Wraps a Compose MutableState and forwards reads, writes and destructuring to it, so snapshot
 * observation and recomposition follow the wrapped state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.MutableState, under the name its callers use: forwards to the real state. */
public final class ObservableValue implements MutableState {
    public final MutableState real;

    public ObservableValue(MutableState real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1 component2() {
        // The returned setter belongs to the wrapped state, so it writes there directly.
        return real.component2();
    }
}
