package unnamed;

/**
 * Stands in for the camera-pipe listener that passes one request's completion on to another
 * (kind 22: a dropped completion; kind 23: a pruned keyed request's completion).
 */
public final class CompletionForwarder {
    public final Object target;
    public final byte kind;

    public CompletionForwarder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void forward(Completable source, Throwable cause) {
        Completable destination = target instanceof KeyedRequest
                ? ((KeyedRequest) target).completion : (Completable) target;
        if (destination == null) {
            return;
        }
        if (cause != null) {
            destination.completeExceptionally(cause);
        } else {
            destination.complete(source.deferred.getCompleted());
        }
    }
}
