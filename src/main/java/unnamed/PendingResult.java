package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** kotlinx.coroutines.CompletableDeferred, under the name its callers use (the Completable handle over it). */
public class PendingResult extends Completable {
    public PendingResult() {
        super();
    }

    public PendingResult(CompletableDeferred deferred) {
        super(deferred);
    }
}
