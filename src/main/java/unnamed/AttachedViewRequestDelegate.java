/*
 * Binds an image request to a view target and an optional lifecycle. start registers this delegate
 * and its target as lifecycle observers and makes it the view's current delegate, after cancelling
 * the previous delegate's job and unregistering that delegate's observers. restart makes the same
 * replacement only when the view is detached, then throws CancellationException. onDestroy
 * replaces the view manager's pending dispose job and clears its current request. onRequestEvent
 * waits on the lifecycle when there is one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AttachedViewRequestDelegate implements RequestLifecycleDelegate, LifecycleCallbacks {
    public final LoadListener listener;
    public final ImageLoadRequest request;
    public final ViewBackedTarget target;
    /**
     * May be null; when it is, lifecycle observation and waiting are skipped.
     */
    public final LifecycleHandle job;
    /**
     * Cancelled when another delegate takes over the same view.
     */
    public final CancellableJob jobHandle;

    public AttachedViewRequestDelegate(LoadListener listener, ImageLoadRequest request, ViewBackedTarget target,
            LifecycleHandle job, CancellableJob jobHandle) {
        this.listener = listener;
        this.request = request;
        this.target = target;
        this.job = job;
        this.jobHandle = jobHandle;
    }

    @Override
    public final Object onRequestEvent(RequestEvent requestEvent) {
        LifecycleHandle job = this.job;
        if (job != null) {
            // Suspends the event until the lifecycle reaches started; without a lifecycle,
            // EmptyValue is returned at once.
            return UiHelpers.awaitStarted(job, requestEvent);
        }
        return EmptyValue.INSTANCE;
    }

    @Override
    public final void restart() {
        ViewBackedTarget target = this.target;
        // An attached view keeps its current delegate, and no exception is raised.
        if (target.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestManager requestManager = ViewRequestManagers.of(target.getView());
        // Detach the delegate previously bound to this view
        AttachedViewRequestDelegate previous = requestManager.currentDelegate;
        if (previous != null) {
            LifecycleHandle previousJob = previous.job;
            previous.jobHandle.cancel(null);
            ViewBackedTarget previousTarget = previous.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver(previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(previous);
            }
        }
        // The delegate becomes current before the throw, so the view's manager still points at
        // this delegate after the failure.
        requestManager.currentDelegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleHost host) {
        // Cancel any pending job on the view's request manager and schedule a new one.
        ViewRequestManager requestManager = ViewRequestManagers.of(target.getView());
        // Locking on the manager makes the cancel-and-replace of disposeJob a single step for any
        // code that also synchronizes on it.
        synchronized (requestManager) {
            LaunchedJob disposeJob = requestManager.disposeJob;
            if (disposeJob != null) {
                disposeJob.cancel(null);
            }
            GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
            Object defaultDispatcher = DispatcherDefaults.DEFAULT;
            requestManager.disposeJob = CommonHelpers.launch(scope, MainDispatchers.MAIN.immediate, null,
                    new MultiCaseContinuation(requestManager, null, (byte) 23), 2);
            // Cleared inside the same lock as the job swap.
            requestManager.currentRequest = null;
        }
    }

    @Override
    public final void start() {
        LifecycleHandle job = this.job;
        if (job != null) {
            job.addObserver(this);
        }
        ViewBackedTarget target = this.target;
        if (target != null && job != null) {
            // Removing before adding leaves the target registered once, even if start runs again.
            job.removeObserver(target);
            job.addObserver(target);
        }
        ViewRequestManager requestManager = ViewRequestManagers.of(target.getView());
        // Detach the delegate previously bound to this view
        AttachedViewRequestDelegate previous = requestManager.currentDelegate;
        if (previous != null) {
            LifecycleHandle previousJob = previous.job;
            previous.jobHandle.cancel(null);
            ViewBackedTarget previousTarget = previous.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver(previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(previous);
            }
        }
        requestManager.currentDelegate = this;
    }
}
