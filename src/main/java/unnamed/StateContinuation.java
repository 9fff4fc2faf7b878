/*
 * Continuation for a suspended StateStore.fetch call. invokeSuspend stores the resumed value, sets
 * the Integer.MIN_VALUE bit in flags, and calls fetch again, passing itself.
 */
package unnamed;

public final class StateContinuation extends BaseContinuation {
    public final StateStore source;
    public Object result;
    public int flags;
    public StateEntry entry;
    public StateStore store;
    public long timestamp;
    public String key;

    public StateContinuation(StateStore source, BaseContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        return source.fetch(null, 0L, this);
    }
}
