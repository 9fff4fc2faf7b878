package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State, under the name its callers use: forwards to the wrapped real state. */
public final class ObservedState implements State {
    public final State real;

    public ObservedState(State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
