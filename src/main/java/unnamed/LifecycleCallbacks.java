package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle.DefaultLifecycleObserver, under the name its callers use: implementors override
 * onDestroy(LifecycleHost), which the real onDestroy(LifecycleOwner) calls.
 */
public interface LifecycleCallbacks extends DefaultLifecycleObserver {
    default void onDestroy(LifecycleHost host) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(owner instanceof LifecycleHost ? (LifecycleHost) owner : (LifecycleHost) owner::getLifecycle);
    }
}
