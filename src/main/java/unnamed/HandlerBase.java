package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** androidx.lifecycle.LifecycleObserver under its decompiled name. */
public interface HandlerBase extends LifecycleObserver {
}
