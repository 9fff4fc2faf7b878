package unnamed;

/** Stands in for the unidentified type of the dispatchers object read before runBlocking: a dispatcher forwarding to the real one. */
public final class CoroutineContextKey extends CoroutineDispatcher {
    public CoroutineContextKey(kotlinx.coroutines.CoroutineDispatcher real) {
        super(real);
    }
}
