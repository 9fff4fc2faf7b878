package unnamed;

import androidx.compose.runtime.State;

/**
 * androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState, under the
 * name its callers use: the State&lt;Float&gt; that animateFloat returns, forwarded (equal
 * when the state is the same).
 */
public final class mp1 implements State<Float> {
    public final State<Float> real;

    public mp1(State<Float> real) {
        this.real = real;
    }

    @Override public Float getValue() { return real.getValue(); }
    @Override public boolean equals(Object other) { return other instanceof mp1 && real.equals(((mp1) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
