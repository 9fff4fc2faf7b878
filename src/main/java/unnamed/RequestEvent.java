package unnamed;

/** kotlin.coroutines.Continuation (typed Continuation<Object>) under its decompiled name; = CoroutineContinuation. */
public interface RequestEvent extends CoroutineContinuation {
}
