package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuation under its decompiled name. */
public interface Resumable extends CancellableContinuation {
}
