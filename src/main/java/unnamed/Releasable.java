package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** androidx.compose.runtime.ComposeNodeLifecycleCallback with onDeactivate under its decompiled name release. */
public interface Releasable extends ComposeNodeLifecycleCallback {
    void release();

    @Override
    default void onDeactivate() {
        release();
    }
}
