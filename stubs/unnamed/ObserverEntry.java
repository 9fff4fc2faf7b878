/*
 * Unlike coil's delegate, it ignores lifecycle destroy.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlinx.coroutines.Job;

/** Stand-in for coil3 ViewTargetRequestDelegate: its job, lifecycle and target observer. */
public class ObserverEntry implements DefaultLifecycleObserver {
    public final Job job;
    public final LifecycleHolder lifecycle;
    public final ObserverHandle observer;

    public ObserverEntry(Job job, LifecycleHolder lifecycle, ObserverHandle observer) {
        this.job = job;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }
}
