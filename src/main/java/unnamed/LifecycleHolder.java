package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle.Lifecycle, under the name its callers use (= LifecycleHandle): forwards to the real lifecycle. */
public class LifecycleHolder extends LifecycleHandle {
    public LifecycleHolder(Lifecycle real) {
        super(real);
    }
}
