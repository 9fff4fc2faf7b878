package unnamed;

import androidx.compose.animation.core.TransitionState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.animation.core.TransitionState (the real one), under the name its callers use:
 * wraps a real TransitionState; {@link #current} is its currentState and {@link #running} its
 * isRunning flag (both internal setters, reached by their JVM names).
 */
public final class TransitionStateHolder {
    public final TransitionState<Object> real;
    public final Slot current;
    public final Slot running;

    public TransitionStateHolder(TransitionState<Object> real) {
        this.real = real;
        this.current = new Slot(new Property() {
            @Override public Object getValue() { return real.getCurrentState(); }
            @Override public void setValue(Object value) { real.setCurrentState$animation_core(value); }
        });
        this.running = new Slot(new Property() {
            @Override public Object getValue() { return real.isRunning$animation_core(); }
            @Override public void setValue(Object value) { real.setRunning$animation_core((Boolean) value); }
        });
    }

    /** A MutableState view of one property of {@link #real}. */
    private abstract static class Property implements MutableState<Object> {
        @Override public Object component1() { return getValue(); }
        @Override public Function1<Object, Unit> component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }
    }
}
