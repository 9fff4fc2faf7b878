package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** kotlinx.coroutines.CompletableDeferred under its decompiled name (the Completable handle over it). */
public class PendingResult extends Completable {
    public PendingResult() {
        super();
    }

    public PendingResult(CompletableDeferred deferred) {
        super(deferred);
    }
}
