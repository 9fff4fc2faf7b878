package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuation, under the name its callers use. */
public interface Resumable extends CancellableContinuation {
}
