package unnamed;

/** kotlin.coroutines.Continuation (typed Continuation<Object>), under the name its callers use; = CoroutineContinuation. */
public interface CompletionHandle extends CoroutineContinuation {
}
