/*
 * Implementers handle Compose node deactivation by implementing release(), which onDeactivate
 * forwards to.
 */
package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** androidx.compose.runtime.ComposeNodeLifecycleCallback with onDeactivate named release. */
public interface Releasable extends ComposeNodeLifecycleCallback {
    void release();

    @Override
    default void onDeactivate() {
        release();
    }
}
