/*
 * Forwards each Lifecycle call to one wrapped lifecycle, so observers and state always live on the
 * real one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** androidx.lifecycle.Lifecycle, under the name its callers use: forwards to the wrapped real lifecycle. */
public class LifecycleHandle extends Lifecycle {
    public final Lifecycle real;

    public LifecycleHandle(Lifecycle real) {
        // Unwraps a handle passed in, so double wrapping still forwards straight to the innermost
        // lifecycle.
        this.real = real instanceof LifecycleHandle ? ((LifecycleHandle) real).real : real;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return real.getCurrentState();
    }
}
