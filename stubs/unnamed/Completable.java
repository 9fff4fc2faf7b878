package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stands in for a completion handle over kotlinx.coroutines.CompletableDeferred: the camera-pipe
 * request completion (onComplete(listener)) and, through PendingResult, a deferred to complete.
 * A Job over that deferred, so SubscriptionUpdateService can join it.
 */
public class Completable extends ForwardingJob {
    public final CompletableDeferred deferred;

    public Completable() {
        this(CompletableDeferredKt.CompletableDeferred(null));
    }

    public Completable(CompletableDeferred deferred) {
        super(deferred);
        this.deferred = deferred;
    }

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean completeExceptionally(Throwable failure) {
        return deferred.completeExceptionally(failure);
    }

    /** Runs the listener once this completes (at once when already complete). */
    public void onComplete(CompletionForwarder listener) {
        deferred.invokeOnCompletion(cause -> {
            listener.forward(this, (Throwable) cause);
            return Unit.INSTANCE;
        });
    }

    public boolean isCompleted() {
        return deferred.isCompleted();
    }
}
