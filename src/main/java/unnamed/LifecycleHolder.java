package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle.Lifecycle under its decompiled name (= LifecycleHandle): forwards to the real lifecycle. */
public class LifecycleHolder extends LifecycleHandle {
    public LifecycleHolder(Lifecycle real) {
        super(real);
    }
}
