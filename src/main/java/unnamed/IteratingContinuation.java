/*
 * Saved state for one suspended run of the owning task. Resuming stores the incoming value, sets
 * the top bit of resumeBits and re-enters owner.execute with this same object, from which the
 * owner reads its saved fields back.
 */
package unnamed;

import java.util.Iterator;

public final class IteratingContinuation extends BaseContinuation {
    public int resumeBits;
    public Object result;
    public Iterator iterator;
    public final SuspendingTask owner;
    public SequenceState state;

    public IteratingContinuation(SuspendingTask owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

}
