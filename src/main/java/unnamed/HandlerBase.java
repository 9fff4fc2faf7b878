package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** androidx.lifecycle.LifecycleObserver, under the name its callers use. */
public interface HandlerBase extends LifecycleObserver {
}
