package unnamed;

/**
 * Stands in for the Compose runtime apply-observer holder: a lock, the observed states (a packed
 * set, or one object) and the continuation resumed when one of them changes.
 */
public class ChangeWatcher {
    public final Object lock = new Object();
    public PackedSet observedSet;
    public Object observed;
    public kotlin.coroutines.Continuation continuation;
}
